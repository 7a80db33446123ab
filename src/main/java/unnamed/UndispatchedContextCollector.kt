package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards [FlowCollector.emit] calls to a downstream [FlowCollector], running them undispatched in [emitContext].
 */
internal class UndispatchedContextCollector<T>(
    downstream: FlowCollector<T>,
    val emitContext: CoroutineContext,
) : FlowCollector<T> {
    /**
     * Computed once at construction and reused on every emit.
     */
    val threadState = C51.b(emitContext)
    /**
     * Created once and reused for every emitted value.
     */
    val emitRef: suspend (T) -> Unit = { value -> downstream.emit(value) }

    override suspend fun emit(value: T) {
        Q80.P(emitContext, value, threadState, emitRef)
    }
}
