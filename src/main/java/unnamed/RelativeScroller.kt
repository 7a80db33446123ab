/*
 * Keeps in c the running sum of every value b returns from scrollBy.
 */
package unnamed

class RelativeScroller(
    val a: Int,
    val b: suspend (Float) -> Float
) {

    var c = 0f

    suspend fun scrollBy(
        pixels: Float
    ) {
        val scrolled = b(pixels)
        c += scrolled
    }
}
