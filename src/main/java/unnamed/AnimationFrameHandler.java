/*
 * Handles one animation frame for an AnimateToZeroRunner, driving owner.velocity toward the
 * runner's zero value along owner.vectorizedCurve. Each call turns the frame time into play time,
 * reads the new value and velocity from the curve, writes them back to the owner and passes the
 * change in value to beforeFrame.
 */
package unnamed;

public final class AnimationFrameHandler extends Lambda implements Function1 {
   final AnimateToZeroRunner owner;
   final float durationScale;
   final Function1<Float, Unit> beforeFrame;

   public AnimationFrameHandler(AnimateToZeroRunner owner, float durationScale, Function1<? super Float, Unit> beforeFrame) {
      super(1);
      this.owner = owner;
      this.durationScale = durationScale;
      this.beforeFrame = (Function1<Float, Unit>) beforeFrame;
   }

   @Override
   public final Object invoke(Object o) {
      long frameTimeNanos = ((Number) o).longValue();
      // Long.MIN_VALUE marks that no frame has been seen yet; the first frame then counts as zero
      // elapsed time.
      if (this.owner.lastFrameTime == Long.MIN_VALUE) {
         this.owner.lastFrameTime = frameTimeNanos;
      }

      AnimationValue currentState = new AnimationValue(this.owner.velocity);
      long playTimeNanos;
      // With a scale of zero, elapsed time is not used; the play time is the curve's own estimate
      // for the whole run.
      if (this.durationScale == 0.0F) {
         playTimeNanos = owner.vectorizedCurve.estimateDurationFrames(new AnimationValue(owner.velocity), AnimateToZeroRunner.zeroValue, owner.currentValue);
      } else {
         // Example: frames 16,000,000 ns apart with a scale of 2 give 8,000,000 ns of play time.
         double scaledTime = (frameTimeNanos - owner.lastFrameTime) / durationScale;
         if (Double.isNaN(scaledTime)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
         }
         playTimeNanos = Math.round(scaledTime);
      }

      float value = owner.vectorizedCurve.getValueAtTime(playTimeNanos, currentState, AnimateToZeroRunner.zeroValue, owner.currentValue).value;
      owner.currentValue = owner.vectorizedCurve.getVelocityAt(playTimeNanos, currentState, AnimateToZeroRunner.zeroValue, owner.currentValue);
      owner.lastFrameTime = frameTimeNanos;
      // The delta is the old value minus the new one, so a move from 10 to 7 passes 3 to
      // beforeFrame.
      float delta = owner.velocity - value;
      owner.velocity = value;
      beforeFrame.invoke(delta);
      return Unit.INSTANCE;
   }
}
