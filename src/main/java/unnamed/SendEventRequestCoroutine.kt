/*
 * Runs a suspending service call once StatusManager.checkStatus passes, then reports on the main
 * dispatcher: a non-null result goes to success, while a failed check, a thrown exception or a
 * null result goes to error.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendEventRequest(service: suspend () -> Any, success: ((Any) -> Unit)?, error: ((Throwable) -> Unit)?) {
    val result = kotlin.runCatching {
        if (!StatusManager.checkStatus()) {
            throw ServiceUnavailableException("Evnetia event service is not available at the moment")
        }
        service.invoke()
    }

    if (result.isSuccess) {
        val resultData = result.getOrNull()
        if (resultData != null) {
            withContext(Dispatchers.Main){ success?.invoke(resultData) }
        } else {
            withContext(Dispatchers.Main){ error?.invoke(NullResponseException("response returned null")) }
        }
    } else {
        // exceptionOrNull is non-null whenever isSuccess is false, so this !! holds; the message
        // is logged before error runs.
        val resultThrowable = result.exceptionOrNull()!!
        log("OneBase.sendEventRequest !!!!!!!!! THROWABLE: ${resultThrowable.message}")
        withContext(Dispatchers.Main){ error?.invoke(resultThrowable) }
    }
}
