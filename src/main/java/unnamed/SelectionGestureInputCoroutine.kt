/*
 * Runs selectionGestureLoop once per gesture, reusing one ClicksCounter, built from
 * viewConfiguration, across every gesture.
 */
package unnamed

suspend fun PointerInputScope.selectionGestureInputCoroutine(
    mouseSelectionObserver: MouseSelectionObserver,
    textDragObserver: TextDragObserver
) {
    val clicksCounter = ClicksCounter(viewConfiguration)
    PointerInputUtils.awaitEachGesture(this) {
        selectionGestureLoop(mouseSelectionObserver, clicksCounter, textDragObserver)
    }
}
