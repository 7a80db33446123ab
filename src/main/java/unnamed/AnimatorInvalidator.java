/*
 * On each animation frame, casts the owner to f$c and invalidates the parent of its outer
 * instance's d_3 view, so that the parent redraws.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.app.f$c;

public final class AnimatorInvalidator implements ValueAnimator.AnimatorUpdateListener {
   public final InvalidationTarget owner;
   public final View view;
   public AnimatorInvalidator(f$c owner, View view) {
      this.owner = owner;
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      ((View) ((f$c) this.owner).this$0.d_3.getParent()).invalidate();
   }
}
