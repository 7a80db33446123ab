package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

internal class AnimateToZeroRunner(curve: AnimationCurve<Float>) {

    var isAnimating: Boolean = false
    var velocity: Float = 0F
    val vectorizedCurve: VectorizedCurve<AnimationValue> = curve.vectorize(Converters.FLOAT)
    var lastFrameTime = Long.MIN_VALUE
    var currentValue = zeroValue

    companion object {
        val zeroValue = AnimationValue(0F)
    }

    /**
     * Steps frames while the velocity is above the threshold, then runs one final frame
     * if it has not reached zero. The state is reset when finished or on failure.
     */
    suspend fun animateToZero(beforeFrame: (Float) -> Unit, afterFrame: () -> Unit) {
        // Only one animation may run at a time. A second call while one is running throws
        // IllegalStateException.
        check(!isAnimating) { "animateToZero called while previous animation is running" }
        // Without a DurationScale in the context, the scale defaults to 1.
        val durationScale = coroutineContext[DurationScale.Key]?.scaleFactor ?: 1F
        isAnimating = true

        try {
            // Frames repeat while the speed is at least 0.01.
            while (abs(velocity) >= 0.01F) {
                FrameClocks.of(coroutineContext).awaitFrame(ApproachFrame(this, durationScale, beforeFrame))
                afterFrame()
                // With animations disabled a single frame is enough.
                if (durationScale == 0F) {
                    break
                }
            }

            // A leftover velocity below the threshold gets one last frame.
            if (abs(velocity) != 0F) {
                FrameClocks.of(coroutineContext).awaitFrame(FinalFrame(this, beforeFrame))
                afterFrame()
            }
        } finally {
            // The reset is in finally, so cancellation also leaves the runner ready for another
            // call.
            lastFrameTime = Long.MIN_VALUE
            currentValue = zeroValue
            isAnimating = false
        }
    }
}
