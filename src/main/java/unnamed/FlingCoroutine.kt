/*
 * Runs a decaying fling that scrolls a ScrollScope frame by frame and returns the velocity left
 * when it ends. Each frame scrolls by the change in animated value since the previous frame. The
 * fling stops early once scrolling consumes noticeably less than that step.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

private suspend fun CoroutineScope.performFling(
    initialVelocity: Float,
    flingDecay: DecayAnimationSpec<Float>,
    scope: ScrollScope
): Float {
    // Written as a negated comparison so that NaN, as well as speeds of 1 or less, skips the
    // animation and is returned unchanged.
    if (!(abs(initialVelocity) > 1f)) return initialVelocity
    var velocityLeft = initialVelocity
    var lastValue = 0f
    val animationState = AnimationState(
        Float.VectorConverter,
        0f,
        AnimationVector1D(initialVelocity)
    )
    try {
        animationState.animateDecay(flingDecay) {
            // The animated value is cumulative from 0, so subtracting lastValue gives this frame's
            // step: values 30 then 45 scroll by 15.
            val delta = value - lastValue
            val consumed = scope.scrollBy(delta)
            lastValue = value
            velocityLeft = typeConverter.convertFromVector(velocityVector)
            // Stop once the scroll no longer takes the whole delta.
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
    } catch (e: CancellationException) {
        // Cancelled early: report the velocity the animation had reached.
        velocityLeft =
            animationState.typeConverter.convertFromVector(animationState.velocityVector)
    }
    return velocityLeft
}
