/*
 * Ripple drawable whose behavior depends on whether it is bounded. A bounded ripple gets a solid
 * color mask. An unbounded one has no mask and reports itself projected only while its dirty
 * bounds are computed.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectedRippleDrawable extends RippleDrawable {
   public BoxedColor rippleColor;
   public Integer rippleRadius;
   public boolean projected;
   public final boolean bounded;
   public ProjectedRippleDrawable(boolean bounded) {
      super(ColorStateList.valueOf(-16777216), null, createMask(bounded));
      this.bounded = bounded;
   }

   private static ColorDrawable createMask(boolean bounded) {
      ColorDrawable mask;
      if (bounded) {
         mask = new ColorDrawable(-1);
      } else {
         mask = null;
      }

      return mask;
   }

   @Override
   public final Rect getDirtyBounds() {
      // isProjected reports true only during the super call for an unbounded ripple. It is reset
      // afterwards, so it is false at all other times.
      if (!this.bounded) {
         this.projected = true;
      }

      Rect dirtyBounds = super.getDirtyBounds();
      this.projected = false;
      return dirtyBounds;
   }

   @Override
   public final boolean isProjected() {
      return this.projected;
   }

   public static final class RadiusSetter {
      public static final RadiusSetter INSTANCE;

      static {
         INSTANCE = new ProjectedRippleDrawable.RadiusSetter();
      }

      /**
       * Sets the radius through the framework RippleDrawable.setRadius, without touching the
       * rippleColor or rippleRadius fields.
       */
      public final void applyRadius(RippleDrawable drawable, int radius) {
         drawable.setRadius(radius);
      }
   }
}
