package unnamed

import androidx.slidingpanelayout.widget.FoldingFeatureObserver
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.window.layout.FoldingFeature
import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom flow collector to apply the folding feature to the layout.
 */
class FoldingFeatureApplier(
    private val observer: FoldingFeatureObserver,
) : FlowCollector<FoldingFeature> {
    /**
     * Sends the folding feature to the [SlidingPaneLayout].
     * Note: It applies custom transitions to the [SlidingPaneLayout].
     * @param value The folding feature to apply.
     */
    override suspend fun emit(value: FoldingFeature) {
        val listener = observer.d

        // With no listener set, the feature is dropped, not kept for later.
        if (listener != null) {
            (listener as SlidingPaneLayout.a).`this$0`.apply {
                v = value

                TransitionHelper.beginTransition(
                    this,
                    FoldTransition().apply {
                        duration = 300
                        // The transition lasts 300 ms with a cubic curve of control points 0.2, 0,
                        // 0, 1.
                        interpolator = Interpolators.create(0.2f, 0f, 0f, 1f)
                    },
                )

                // Layout is requested after the transition begins, so the next layout pass applies
                // the new value of v.
                requestLayout()
            }
        }
    }
}
