/*
 * Detects one drag gesture in a pointer-input scope and reports it through the start, drag, cancel
 * and end callbacks. invoke waits for the first down, optionally waits for the touch slop via
 * awaitSlopOrCancellation, then hands off to dragUntilUp, which uses awaitDragOrUp to find each
 * moving change until the pointer lifts. The over-slop amount travels through the shared overSlop
 * LongRef as a packed Offset: reset to zero per gesture, set once the slop is crossed, and
 * unpacked for onDragStart and the first onDrag. When the tracked pointer lifts while another
 * stays pressed, tracking moves to that pointer.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.sign

internal class DragDetectionCoroutine(
    private val shouldAwaitTouchSlop: () -> Boolean,
    private val overSlop: Ref.LongRef,
    private val orientationLock: Orientation?,
    private val onDragStart: (PointerInputChange, PointerInputChange, Offset) -> Unit,
    private val onDrag: (PointerInputChange, Offset) -> Unit,
    private val onDragCancel: () -> Unit,
    private val onDragEnd: (PointerInputChange) -> Unit
) {
    suspend operator fun invoke(scope: AwaitPointerEventScope) {
        with(scope) {
            // The down is seen first on the Initial pass; if slop is not awaited it is consumed
            // there so descendants handling later passes see it already consumed.
            val initialDown = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            val awaitTouchSlop = shouldAwaitTouchSlop()
            if (!awaitTouchSlop) {
                initialDown.consume()
            }
            // requireUnconsumed is false, so a down consumed just above still counts here.
            val down = awaitFirstDown(requireUnconsumed = false)
            // Clear the previous gesture's over-slop so it is not reported again.
            overSlop.element = 0L

            var drag: PointerInputChange?
            if (awaitTouchSlop) {
                // The loop ends on null or on a consumed change; awaitSlopOrCancellation returns
                // non-null only after consuming the change.
                do {
                    drag = awaitSlopOrCancellation(down)
                } while (drag != null && !drag.isConsumed)
            } else {
                // Without slop the down itself starts the drag and overSlop stays zero, so both
                // start and first drag get Offset.Zero.
                drag = initialDown
            }

            // Cancelled before crossing the slop: no callback fires at all.
            if (drag == null) {
                return
            }
            // Offset(Long) rebuilds the Offset from the packedValue stored when the slop was
            // crossed.
            onDragStart.invoke(down, drag, Offset(overSlop.element))
            onDrag(drag, Offset(overSlop.element))
            // Null means the drag was cancelled; a non-null up change ends it normally.
            val upEvent = dragUntilUp(drag.id)
            if (upEvent == null) {
                onDragCancel()
            } else {
                onDragEnd(upEvent)
            }
        }
    }

    // Waits until the tracked pointer has moved past the touch slop; returns null when the gesture is cancelled.
    private suspend fun AwaitPointerEventScope.awaitSlopOrCancellation(down: PointerInputChange): PointerInputChange? {
        val pointerId = down.id
        // If the pointer is already up in the current event, there is nothing to track.
        if (isPointerUp(currentEvent, pointerId)) {
            return null
        }
        // Mouse input uses the touch slop scaled by mouseToTouchSlopRatio.
        val touchSlop = if (down.type == PointerType.Mouse) {
            viewConfiguration.touchSlop * mouseToTouchSlopRatio
        } else {
            viewConfiguration.touchSlop
        }
        var pointer = pointerId
        val slopTracker = PointerSlopTracker(orientationLock)
        while (true) {
            val event = awaitPointerEvent()
            val dragEvent = event.changes.firstOrNull { it.id == pointer }
            // The pointer vanished or another handler consumed its change: cancel.
            if (dragEvent == null || dragEvent.isConsumed) {
                return null
            }
            if (dragEvent.changedToUpIgnoreConsumed()) {
                // the tracked pointer was lifted: continue with another pressed pointer if there is one
                val otherDown = event.changes.firstOrNull { it.pressed } ?: return null
                pointer = otherDown.id
            } else {
                // Movement accumulates across events until it passes the slop.
                slopTracker.totalPositionChange =
                    slopTracker.totalPositionChange + (dragEvent.position - dragEvent.previousPosition)
                val total = slopTracker.totalPositionChange
                val orientation = slopTracker.orientation
                // Unlocked gestures measure straight-line distance; locked ones measure only the
                // absolute main-axis component, so cross-axis motion alone never crosses the slop.
                val movedDistance = if (orientation == null) {
                    total.getDistance()
                } else {
                    abs(if (orientation == Orientation.Horizontal) total.x else total.y)
                }
                // the part of the movement that lies beyond the touch slop
                val postSlopOffset: Offset? = if (movedDistance >= touchSlop) {
                    if (orientation == null) {
                        val totalDistance = total.getDistance()
                        val direction = Offset(total.x / totalDistance, total.y / totalDistance)
                        total - direction * touchSlop
                    } else {
                        val mainAxis = if (orientation == Orientation.Horizontal) total.x else total.y
                        val postSlopMainAxis = mainAxis - sign(mainAxis) * touchSlop
                        val crossAxis = if (orientation == Orientation.Horizontal) total.y else total.x
                        if (orientation == Orientation.Horizontal) {
                            Offset(postSlopMainAxis, crossAxis)
                        } else {
                            Offset(crossAxis, postSlopMainAxis)
                        }
                    }
                } else {
                    null
                }

                if (postSlopOffset == null) {
                    // Below slop, let the remaining passes run; if a handler consumed the change
                    // meanwhile, the slop wait is cancelled.
                    awaitPointerEvent(PointerEventPass.Final)
                    if (dragEvent.isConsumed) {
                        return null
                    }
                } else {
                    // Consuming claims the gesture before overSlop is stored for invoke to read.
                    dragEvent.consume()
                    overSlop.element = postSlopOffset.packedValue
                    if (dragEvent.isConsumed) {
                        return dragEvent
                    }
                    slopTracker.totalPositionChange = Offset.Zero
                }
            }
        }
    }

    // Reports drag movements until the pointer is lifted; returns the up change, or null when cancelled.
    private suspend fun AwaitPointerEventScope.dragUntilUp(pointerId: PointerId): PointerInputChange? {
        // Already lifted before dragging began: treat as a cancel.
        if (isPointerUp(currentEvent, pointerId)) {
            return null
        }
        var pointer = pointerId
        while (true) {
            // Null from awaitDragOrUp means the pointer vanished, which cancels.
            val change = awaitDragOrUp(pointer) ?: return null
            // Another handler claimed the change, so the drag is cancelled.
            if (change.isConsumed) {
                return null
            }
            if (change.changedToUpIgnoreConsumed()) {
                return change
            }
            // Report the delta, then consume so other handlers see the movement handled.
            onDrag.invoke(change, change.positionChange())
            change.consume()
            // awaitDragOrUp may have switched pointers, so follow the returned change's id.
            pointer = change.id
        }
    }

    /**
     * Returns the next change of the tracked pointer that moves along the locked axis or lifts;
     * when it lifts with another pointer pressed, tracking switches to that one and waiting
     * continues; null if the pointer is missing from an event.
     */
    private suspend fun AwaitPointerEventScope.awaitDragOrUp(pointerId: PointerId): PointerInputChange? {
        var pointer = pointerId
        while (true) {
            val event = awaitPointerEvent()
            val dragEvent = event.changes.firstOrNull { it.id == pointer } ?: return null
            if (dragEvent.changedToUpIgnoreConsumed()) {
                val otherDown = event.changes.firstOrNull { it.pressed } ?: return dragEvent
                pointer = otherDown.id
            } else {
                val positionChange = dragEvent.positionChangeIgnoreConsumed()
                // The else branch covers Horizontal; zero motion along the locked axis, e.g. a
                // purely vertical move under a horizontal lock, is skipped.
                val motion = when (orientationLock) {
                    null -> positionChange.getDistance()
                    Orientation.Vertical -> positionChange.y
                    else -> positionChange.x
                }
                if (motion != 0.0f) {
                    return dragEvent
                }
            }
        }
    }
}
