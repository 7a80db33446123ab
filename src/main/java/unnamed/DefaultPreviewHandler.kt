/*
 * Runs the request through the given loader and wraps the outcome as a painter state.
 */
package unnamed

import coil3.ImageLoader
import coil3.compose.AsyncImagePainter
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult

internal object DefaultPreviewHandler : AsyncImagePreviewHandler {

    override suspend fun handle(imageLoader: ImageLoader, request: ImageRequest): AsyncImagePainter.State {
        val result = imageLoader.execute(request)
        // The when covers both result types: success becomes Success, and error becomes Error,
        // whose painter is null when the error carries no image.
        return when (result) {
            is SuccessResult -> AsyncImagePainter.State.Success(
                painter = result.image.asPainter(request.context),
                result = result,
            )
            is ErrorResult -> AsyncImagePainter.State.Error(
                painter = result.image?.asPainter(request.context),
                result = result,
            )
        }
    }
}
