/*
 * Drives one indeterminate arc of a circular progress indicator with two ObjectAnimators. A
 * repeating animator moves animationFraction from 0 to 1 over 5400 ms, and a 333 ms animator moves
 * completeEndFraction. Each animationFraction update recomputes the arc's angles and color and
 * then invalidates the drawable. start creates both animators on first use, resets the offset, the
 * color and the collapse, and runs only the repeating one; restartIfVisible can start the complete
 * animator.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.util.Property;

import com.google.android.material.progressindicator.BaseProgressIndicator$c;

import java.util.ArrayList;

public final class ProgressIndicatorRotation extends ProgressDrawableBase<ObjectAnimator> {
   public static final Property ANIMATION_FRACTION_PROPERTY = new Property(Float.class, "animationFraction") {
      @Override
      public final Object get(Object obj) {
         return ((ProgressIndicatorRotation) obj).animationFraction;
      }

      @Override
      public final void set(Object obj, Object obj2) {
         ProgressIndicatorRotation progressIndicatorRotation = (ProgressIndicatorRotation) obj;
         progressIndicatorRotation.animationFraction = ((Float) obj2).floatValue();
         // Converts the fraction to elapsed milliseconds within the 5400 ms cycle; for example,
         // 0.25 gives 1350.
         int elapsed = (int) (progressIndicatorRotation.animationFraction * 5400.0f);
         ArrayList arrayList = progressIndicatorRotation.arcs;
         IndicatorDrawer.IndicatorArc indicatorArc = (IndicatorDrawer.IndicatorArc) arrayList.get(0);
         // The base rotation is 1520 degrees per cycle, and the start trails the end by 20
         // degrees.
         indicatorArc.startAngle = (progressIndicatorRotation.animationFraction * 1520.0f) + -20.0f;
         indicatorArc.endAngle = progressIndicatorRotation.animationFraction * 1520.0f;
         // In each of the four steps, the interpolated segment progress times 250 degrees is added
         // to the end, using delays from SEGMENT_DELAYS_A, and to the start, using
         // SEGMENT_DELAYS_B, which lag by 667; both use a length of 667.
         for (int i = 0; i < 4; i++) {
            indicatorArc.endAngle = (progressIndicatorRotation.interpolator.getInterpolation(ProgressDrawableBase.segmentProgress(elapsed, ProgressIndicatorRotation.SEGMENT_DELAYS_A[i], 667)) * 250.0f) + indicatorArc.endAngle;
            indicatorArc.startAngle = (progressIndicatorRotation.interpolator.getInterpolation(ProgressDrawableBase.segmentProgress(elapsed, ProgressIndicatorRotation.SEGMENT_DELAYS_B[i], 667)) * 250.0f) + indicatorArc.startAngle;
         }
         float f = indicatorArc.startAngle;
         // completeEndFraction pulls the start toward the end, so at 1 the arc has zero length.
         // Both angles are then divided by 360 to turn degrees into turns.
         indicatorArc.startAngle = ((progressIndicatorRotation.completeEndFraction * (indicatorArc.endAngle - f)) + f) / 360.0f;
         indicatorArc.endAngle = indicatorArc.endAngle / 360.0f;
         int i = 0;
         // Uses the first of the four 333-long color windows, from SEGMENT_DELAYS_C, whose
         // progress lies within [0,1]. Outside every window, the arc keeps its current color.
         while (true) {
            if (i >= 4) {
               break;
            }
            float segmentProgress = ProgressDrawableBase.segmentProgress(elapsed, ProgressIndicatorRotation.SEGMENT_DELAYS_C[i], 333);
            if (!(segmentProgress >= 0.0f) || !(segmentProgress <= 1.0f)) {
               i++;
            } else {
               int i2 = i + ((ProgressIndicatorRotation) obj).rotationOffset;
               IndicatorSpec indicatorSpec = ((ProgressIndicatorRotation) obj).spec;
               int[] iArr = indicatorSpec.colors;
               // rotationOffset shifts which pair of consecutive spec colors is blended; for
               // example, with 3 colors, window 1 and offset 1 blend colors 2 and 0.
               int length = i2 % iArr.length;
               int i3 = iArr[length];
               int i4 = iArr[(length + 1) % iArr.length];
               ((IndicatorDrawer.IndicatorArc) arrayList.get(0)).color = ColorMixer.evaluate(((ProgressIndicatorRotation) obj).interpolator.getInterpolation(segmentProgress), i3, i4);
               break;
            }
         }
         ((ProgressIndicatorRotation) obj).drawable.invalidateSelf();
      }
   };
   public static final Property COMPLETE_END_FRACTION_PROPERTY = new Property(Float.class, "completeEndFraction") {
      @Override
      public final Object get(Object obj) {
         return ((ProgressIndicatorRotation) obj).completeEndFraction;
      }

      @Override
      public final void set(Object obj, Object obj2) {
         ((ProgressIndicatorRotation) obj).completeEndFraction = ((Float) obj2).floatValue();
      }
   };
   /**
    * SEGMENT_DELAYS_A feeds the end angle, SEGMENT_DELAYS_B the start angle and SEGMENT_DELAYS_C
    * the color windows. Consecutive entries are 1350 ms apart, a quarter of the cycle.
    */
   public static final int[] SEGMENT_DELAYS_A = {0, 1350, 2700, 4050};
   public static final int[] SEGMENT_DELAYS_B = {667, 2017, 3367, 4717};
   public static final int[] SEGMENT_DELAYS_C = {1000, 2350, 3700, 5050};
   public ObjectAnimator completeAnimator;
   public ProgressAnimationCallback completeEndFractionCallback;
   public float completeEndFraction;
   public ObjectAnimator indeterminateAnimator;
   public final AnimationInterpolator interpolator;
   public int rotationOffset;
   public final IndicatorSpec spec;
   public float animationFraction;

   public ProgressIndicatorRotation(IndicatorSpec indicatorSpec) {
      super(1);
      this.rotationOffset = 0;
      this.completeEndFractionCallback = null;
      this.spec = indicatorSpec;
      this.interpolator = new AnimationInterpolator();
   }

   @Override
   public final void cancel() {
      ObjectAnimator animator = this.indeterminateAnimator;
      if (animator != null) {
         animator.cancel();
      }
   }

   @Override
   public final void reset() {
      this.rotationOffset = 0;
      ((IndicatorDrawer.IndicatorArc)this.arcs.get(0)).color = this.spec.colors[0];
      this.completeEndFraction = 0.0F;
   }

   @Override
   public final void registerCallback(BaseProgressIndicator$c callback) {
      this.completeEndFractionCallback = callback;
   }

   @Override
   public final void restartIfVisible() {
      ObjectAnimator animator = this.completeAnimator;
      if (animator != null && !animator.isRunning()) {
         // An idle complete animation is started only while the drawable is visible; otherwise the
         // indeterminate animator is cancelled.
         if (this.drawable.isVisible()) {
            this.completeAnimator.start();
         } else {
            this.cancel();
         }
      }

   }

   @Override
   public final void start() {
      if (this.indeterminateAnimator == null) {
         this.indeterminateAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION_PROPERTY, new float[]{0.0F, 1.0F});
         this.indeterminateAnimator.setDuration(5400L);
         // A null interpolator makes the fraction advance linearly, and a repeat count of -1
         // (ValueAnimator.INFINITE) repeats the cycle without end.
         this.indeterminateAnimator.setInterpolator(null);
         this.indeterminateAnimator.setRepeatCount(-1);
         this.indeterminateAnimator.addListener(new IndeterminateCycleListener(this, 0));
      }

      if (this.completeAnimator == null) {
         this.completeAnimator = ObjectAnimator.ofFloat(this, COMPLETE_END_FRACTION_PROPERTY, new float[]{0.0F, 1.0F});
         this.completeAnimator.setDuration(333L);
         this.completeAnimator.setInterpolator(this.interpolator);
         this.completeAnimator.addListener(new CompleteEndListener(this));
      }

      this.rotationOffset = 0;
      ((IndicatorDrawer.IndicatorArc)this.arcs.get(0)).color = this.spec.colors[0];
      this.completeEndFraction = 0.0F;
      this.indeterminateAnimator.start();
   }

   @Override
   public final void unregisterCallback() {
      this.completeEndFractionCallback = null;
   }
}
