package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks that the reco service is available, sends a request and hands the result to the provided callbacks.
 *
 * @param service A suspendable function that performs the request and returns a response.
 * @param success A callback that runs on the main thread when the request succeeds with a non-null response.
 * @param error A callback that runs on the main thread when the request fails or the response is null.
 */
suspend fun CoroutineScope.sendRecoRequest(
    service: suspend () -> Any?,
    success: ((Any) -> Unit)?,
    error: ((Throwable) -> Unit)?
) {
    runCatching {
        // Throwing here routes an unavailable service through onFailure, so the error callback
        // sees it like any other request failure.
        if (!StatusManager.checkRecoStatus()) {
            throw ServiceUnavailableException(
                message = "Northwind reco service is not available at the moment"
            )
        }
        service()
    }.onSuccess { response ->
        if (response != null) {
            withContext(context = Dispatchers.Main) {
                success?.invoke(response)
            }
        } else {
            // A null response never reaches success; it is reported to error as a
            // NullResponseException instead.
            withContext(context = Dispatchers.Main) {
                error?.invoke(NullResponseException(message = "response returned null"))
            }
        }
    }.onFailure {
        withContext(context = Dispatchers.Main) {
            error?.invoke(it)
        }
    }
}
