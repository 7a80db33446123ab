/*
 * Keeps a view targetOffset pixels below its recorded initialTop and back at its recorded
 * initialLeft. setTargetOffset moves the view only when the value changes.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {
    public int initialLeft;
    public int initialTop;
    public int targetOffset;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        View view = this.view;
        // View offsets are relative, so the current drift from initialTop is taken off first.
        // Example: initialTop 10, getTop 15 and a target of 8 give a move of 3, which ends at top
        // 18.
        int top = this.targetOffset - (view.getTop() - this.initialTop);
        WeakHashMap weakHashMap = FocusUtils.animatorMap;
        view.offsetTopAndBottom(top);
        view.offsetLeftAndRight(0 - (view.getLeft() - this.initialLeft));
    }

    public final boolean setTargetOffset(int offset) {
        if (this.targetOffset == offset) {
            return false;
        }
        this.targetOffset = offset;
        applyOffsets();
        return true;
    }
}
