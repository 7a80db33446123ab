package unnamed

import androidx.slidingpanelayout.widget.FoldingFeatureObserver
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow: nothing is read from windowLayoutInfoFlow until collect is called, and each collect
 * starts its own pass.
 */
class FoldingFeatureFlow(
    private val windowLayoutInfoFlow: Flow<WindowLayoutInfo>,
    private val observer: FoldingFeatureObserver,
) : Flow<FoldingFeature> {

    /**
     * Collects the folding feature from the [windowLayoutInfoFlow].
     * @param collector The collector to collect the folding feature.
     */
    override suspend fun collect(collector: FlowCollector<FoldingFeature>) {
        val foldingFeatureFlow = FoldingFeatureFilter(collector, observer)

        windowLayoutInfoFlow.collect(foldingFeatureFlow)
    }

    /**
     * A custom flow collector to filter the folding feature from the window layout info.
     */
    class FoldingFeatureFilter(
        private val collector: FlowCollector<FoldingFeature>,
        private val observer: FoldingFeatureObserver,
    ) : FlowCollector<WindowLayoutInfo> {

        override suspend fun emit(value: WindowLayoutInfo) {
            // Only the first folding feature in displayFeatures is forwarded; later ones are
            // ignored, and as? yields null when none exists.
            val feature = value.displayFeatures.find { it is FoldingFeature } as? FoldingFeature

            // Window layouts without a folding feature are skipped
            if (feature != null) {
                collector.emit(feature)
            }
        }
    }
}
