/*
 * Splits a fling's velocity between pre-fling handlers, the fling animation and post-fling
 * handlers.
 */
package androidx.compose.foundation.gestures

private suspend fun ScrollingLogic.ScrollingLogicFlingCoroutine(initialVelocity: Velocity): Velocity {
    val preConsumed = flingDispatcher.dispatchPreFling(initialVelocity)
    val availableVelocity = initialVelocity - preConsumed
    val velocityLeft = doFlingAnimation(availableVelocity)
    val postConsumed = flingDispatcher.dispatchPostFling(
        consumed = availableVelocity - velocityLeft,
        available = velocityLeft
    )
    // Returns the total velocity consumed: with 100 in, 30 left after the animation and 10 taken
    // post-fling, this is 80.
    return initialVelocity - (velocityLeft - postConsumed)
}
