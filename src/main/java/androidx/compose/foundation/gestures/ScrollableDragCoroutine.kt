/*
 * Passes this scroll scope, with the scroll logic, to a consumer that receives each drag event.
 */
package androidx.compose.foundation.gestures

internal suspend fun ScrollScope.ScrollableDragCoroutine(
    forEachDelta: suspend ((DragEvent) -> Unit) -> Unit,
    scrollLogic: ScrollingLogic
) {
    forEachDelta(ScrollDeltaConsumer(this, scrollLogic))
}
