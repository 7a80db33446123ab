/*
 * A single-method interface, so a lambda can map an image loader and a request to a painter state.
 */
package unnamed

import coil3.ImageLoader
import coil3.compose.AsyncImagePainter
import coil3.request.ImageRequest

fun interface AsyncImagePreviewHandler {
    suspend fun handle(imageLoader: ImageLoader, request: ImageRequest): AsyncImagePainter.State
}
