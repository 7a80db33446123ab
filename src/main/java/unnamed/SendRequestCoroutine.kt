/*
 * Wraps a suspending call in a cold flow that emits its one result on each collection.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> sendRequest(
    req: suspend () -> T
): Flow<T> = flow {
    emit(req())
}
