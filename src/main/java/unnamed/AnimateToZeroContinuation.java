/*
 * Holds the saved locals and the resume label of the runner's animateToZero coroutine between
 * suspensions. invokeSuspend stores the resumed result and calls animateToZero again with this
 * object so it can continue from the saved label.
 */
package unnamed;

@SuspendMetadata(c = "androidx.compose.foundation.gestures.UpdatableAnimationState", f = "UpdatableAnimationState.kt", l = {101, 147}, m = "animateToZero")
public final class AnimateToZeroContinuation extends ContinuationImpl {

    float currentValue;

    final AnimateToZeroRunner runner;

    Object animation;

    // Resume point inside animateToZero; the l list in the annotation holds two entries.
    int label;

    Object result;

    Object sourceState;

    Object targetState;

    public AnimateToZeroContinuation(AnimateToZeroRunner animateToZeroRunner, Continuation<? super AnimateToZeroContinuation> continuation) {
        super((Continuation) continuation);
        this.runner = animateToZeroRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // The resumed call reads its state from this continuation, not from the null arguments.
        return this.runner.animateToZero(null, null, this);
    }

}
