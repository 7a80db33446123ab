package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration that sets the right inset of every item to the spacing. A left inset on the
 * first item applies only when includeEdge is set, and the constructor sets it to false.
 */
public final class SpacingItemDecoration2 extends RecyclerView.l {
    public final int spacing;
    public final boolean includeEdge;

    public SpacingItemDecoration2(int n) {
        this.spacing = n;
        this.includeEdge = false;
    }

    @Override
    public final void c(Rect rect, View view, RecyclerView object, RecyclerView.x x) {
        I90.f(rect, "outRect");
        I90.f(view, "view");
        I90.f(object, "parent");
        I90.f(x, "state");
        RecyclerView.B holder = RecyclerView.M(view);
        // n stays -1 when the view has no holder or the holder has no owner; otherwise it is what
        // owner.J gives for the holder.
        int n = -1;
        if (holder != null) {
            RecyclerView owner = holder.r;
            if (owner != null) {
                n = owner.J(holder);
            }
        }
        boolean bl = this.includeEdge;
        int n2 = this.spacing;
        // Only n == 0 gets a left inset: with spacing 8 and the flag set, item 0 gets left 8 and
        // right 8, and every other item only right 8; top and bottom are left as passed in.
        if (bl && n == 0) {
            rect.left = n2;
        }
        rect.right = n2;
    }
}
