/*
 * Reads one pointer event and routes it: a press with a button in mask 0x21 goes to handleClicks
 * unless a change is already consumed, an event with no press goes to drag handling, and a press
 * with other buttons is ignored.
 */
package unnamed

suspend fun AwaitPointerEventScope.selectionGestureLoop(
    mouseSelectionObserver: MouseSelectionObserver,
    clicksCounter: ClicksCounter,
    textDragObserver: TextDragObserver
) {
    val awaitPointerEvent = SelectionGestureUtils.awaitPointerEvent(this)
    // Button mask 0x21: primary button or bit 5
    if (SelectionGestureUtils.isPressed(awaitPointerEvent) && (awaitPointerEvent.buttons and 0x21) != 0) {
        val changes = awaitPointerEvent.changes
        val changesSize = changes.size
        var i = 0
        // An empty change list leaves i at 0, which counts as no change being consumed.
        while (i < changesSize && !changes[i].isConsumed) {
            i++
        }
        // Only handle clicks when no change has been consumed yet
        if (i >= changesSize) {
            SelectionGestureUtils.handleClicks(this, mouseSelectionObserver, clicksCounter, awaitPointerEvent)
        }
        return
    }
    if (!SelectionGestureUtils.isPressed(awaitPointerEvent)) {
        SelectionGestureUtils.drag(this, textDragObserver, awaitPointerEvent)
    }
}
