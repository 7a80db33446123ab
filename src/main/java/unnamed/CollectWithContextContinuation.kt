/*
 * Suspends while the operator's flowCollect sends its values to the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun collectWithContextContinuation(operator: ChannelFlowOperator<Any, Any>, collector: FlowCollector<Any>) {
    operator.flowCollect(collector)
}
