package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException
import java.io.IOException

/**
 * Collects a request flow into a screen state: Loading while it runs, then the result is handed
 * to onSuccess and the state becomes Success; a failure becomes ConnectionError (no connection),
 * UnAuthorized (401) or HttpError2 with the failure's message.
 */
suspend fun <T> Flow<T>.collectWithState(state: MutableState<ResultState>, onSuccess: suspend (T) -> Unit) {
    state.value = ResultState.Loading()
    try {
        collect { onSuccess(it) }
        state.value = ResultState.Success()
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        state.value = if (e.code() == 401) ResultState.UnAuthorized.INSTANCE else ResultState.HttpError2(e.message())
    } catch (e: IOException) {
        state.value = ResultState.ConnectionError.INSTANCE
    } catch (e: Exception) {
        state.value = ResultState.HttpError2(e.message)
    }
}

/** True while the state's request runs. */
fun MutableState<ResultState>.isLoading(): Boolean = value is ResultState.Loading
