/*
 * Implements a flow collector whose emit throws NullPointerException on every call. awaitValue
 * wraps this collector, for the current coroutine context, in the coroutines library's internal
 * SafeCollector, which the file-level suppression of visibility checks makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

class SuspendGate<T> : FlowCollector<T> {

    override suspend fun emit(value: T): Unit =
        throw NullPointerException()

    suspend fun awaitValue() {
        val safeCollector = SafeCollector(this, coroutineContext)
        try {
            // Always fails; the collector is still released on the way out.
            throw NullPointerException()
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
