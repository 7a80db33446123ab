/*
 * Wraps another frame clock and gates frame requests on a latch. While the latch is closed,
 * callers suspend after adding their continuation to its awaiters under its lock. Once resumed,
 * each request is forwarded to the wrapped clock.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.suspendCancellableCoroutine

class PausableFrameClock(
    val frameClock: MonotonicFrameClock
) : MonotonicFrameClock {
    private val waiters = Latch()

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        // Suspend until the latch is opened before handing the frame to the wrapped clock
        if (!waiters.isOpen()) {
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(waiters.lock) {
                    waiters.awaiters.add(continuation)
                }

                continuation.invokeOnCancellation(ContinuationRemover(waiters, continuation))
            }
        }

        return frameClock.withFrameNanos(onFrame)
    }
}
