/*
 * CoordinatorLayout behavior that lays a child out normally and then reapplies its offsets through
 * a ViewOffsetHelper. The helper is created lazily on the first layout. A nonzero pendingTopOffset
 * is applied once after layout and then reset to 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public ViewOffsetHelper offsetHelper;
    public int pendingTopOffset;

    public ViewOffsetBehavior() {
        this.pendingTopOffset = 0;
    }

    public ViewOffsetBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.pendingTopOffset = 0;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, V view, int layoutDirection) {
        // Layout runs first, so the initial top and left recorded below are the freshly laid-out
        // position when applyOffsets runs.
        layoutChild(coordinatorLayout, view, layoutDirection);
        if (this.offsetHelper == null) {
            // The helper is bound to the first view laid out, and later layouts reuse it.
            this.offsetHelper = new ViewOffsetHelper(view);
        }
        ViewOffsetHelper helper = this.offsetHelper;
        View helperView = helper.view;
        helper.initialTop = helperView.getTop();
        helper.initialLeft = helperView.getLeft();
        this.offsetHelper.applyOffsets();
        int offset = this.pendingTopOffset;
        // Zero means nothing is pending, so an offset of 0 itself cannot be queued this way.
        if (offset != 0) {
            this.offsetHelper.setTargetOffset(offset);
            this.pendingTopOffset = 0;
        }
        // Returning true tells CoordinatorLayout that this behavior has laid out the child itself.
        return true;
    }

    public final int getTopOffset() {
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        if (viewOffsetHelper != null) {
            // Before the first layout there is no helper, so the offset reads as 0.
            return viewOffsetHelper.targetOffset;
        }
        return 0;
    }

    public int getScrollingTopOffset() {
        return getTopOffset();
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, V view, int layoutDirection) {
        coordinatorLayout.onLayoutChild(view, layoutDirection);
    }
}
