/*
 * Watches the activity's window layout info, keeps only folding features, and drops consecutive
 * repeats. It applies each new feature to the sliding pane layout, with a fold transition,
 * whenever a listener is attached.
 */
package unnamed

import android.app.Activity
import androidx.slidingpanelayout.widget.FoldingFeatureObserver
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun collectLayoutState(observer: FoldingFeatureObserver, activity: Activity) {
    val windowLayoutInfoFlow = observer.a.windowLayoutInfo(activity)
    val foldingFeatureFlow = FoldingFeatureFlow(windowLayoutInfoFlow, observer).distinctUntilChanged()

    foldingFeatureFlow.collect(FoldingFeatureApplier(observer))
}
