/*
 * Subscribes a collector to the store's state flow, first queuing a Read of the current state when
 * that state holds no data yet. The snapshot taken at call time also feeds the drop predicate,
 * which compares by identity, so only that same state object is skipped, not an equal copy.
 */
package unnamed

class DataFlowCollector(
    private val owner: LocalDataStore<Any>
) {
    suspend fun collect(
        collector: ValueCollector<Any>
    ) {
        val value: StoreState<Any> = owner.stateFlow.value
        if (value !is DataState) {
            owner.messageQueue.offer(LocalDataStore.Message.Read(value))
        }
        val stateFlow = owner.stateFlow
        // Skips the state seen at subscription time unless it already holds data or a final result
        val predicate: suspend (StoreState<Any>) -> Boolean = { x ->
            val currentDownStreamFlowState = value

            currentDownStreamFlowState !is DataState &&
                    currentDownStreamFlowState !is FailedResult && x === currentDownStreamFlowState
        }
        if (collector is ThrowingCollector) {
            throw NullPointerException()
        }
        val downstream = DownstreamCollector(collector)
        val dropFlag = DropFlag()
        stateFlow.collect(DropWhileCollector(dropFlag, downstream, predicate))
    }
}
