package androidx.compose.foundation.gestures

/**
 * Turns each drag event into a scroll step on the scope it was built with.
 */
internal class ScrollDeltaConsumer(
    private val scrollScope: ScrollScope,
    private val scrollLogic: ScrollingLogic
) : (DragEvent) -> Unit {
    override fun invoke(delta: DragEvent) {
        val offset = delta.value
        // Only the component along the scroll orientation is passed on
        scrollScope.scrollBy(1, if (scrollLogic.orientation == Orientation.Horizontal) {
            Offset(offset.x, 0f)
        } else {
            Offset(0f, offset.y)
        })
    }
}
