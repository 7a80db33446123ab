/*
 * Data binding for a layout with a root FrameLayout, a ViewPager2, a shadow view, a close image
 * and a shimmer layout, with no bound expressions. The constructor maps the views into five slots
 * and hands slots 1 to 4 to ActivityReelsBinding. dirtyFlags tracks whether a binding pass is
 * pending: the constructor and invalidateAll set it, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evnetia.androidside.R;

public final class PagerShimmerBinding extends ActivityReelsBinding {

   /**
    * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root
    * and has no entry here.
    */
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags = -1L;
   public final FrameLayout root;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.vpPager, 1);
      viewsWithIds.put(R.id.v_shadow, 2);
      viewsWithIds.put(R.id.imClose, 3);
      viewsWithIds.put(R.id.shimmer, 4);
   }

   public PagerShimmerBinding(DataBindingComponent component, View view) {
      this(component, view, BindingMapper.mapBindings(view, 5, sViewsWithIds));
   }

   private PagerShimmerBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0, (AppCompatImageView) bindings[3], (ShimmerFrameLayout) bindings[4], (View) bindings[2], (ViewPager2) bindings[1]);
      this.root = (FrameLayout) bindings[0];
      this.root.setTag(null);
      this.setRootTag(view);
      // Every method that touches dirtyFlags holds this binding's monitor while doing so; a value
      // of 1 marks everything as pending, and 0 marks nothing.
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any non-zero flag means a binding pass is still due.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No field change ever marks this binding dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Every variable id is reported as accepted, and its value is not stored.
      return true;
   }

   /** No expressions to bind: the first pass only clears the flags. */
   @Override
   protected final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }
}
