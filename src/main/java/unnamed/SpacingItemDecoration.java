/*
 * Adds spacing around RecyclerView items, with an optional filter by adapter position choosing
 * which items get it.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final boolean applyHorizontal;
    public final boolean applyVertical;
    public final Function1<Integer, Boolean> shouldDecorate;
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this(spacing, null);
    }

    public SpacingItemDecoration(int spacing, Function1<Integer, Boolean> shouldDecorate) {
        this.spacing = spacing;
        // Both constructors fix vertical spacing on and horizontal off, and the fields are final,
        // so the horizontal branch is not taken.
        this.applyVertical = true;
        this.applyHorizontal = false;
        this.shouldDecorate = shouldDecorate;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int adapterPosition = recyclerView.getChildAdapterPosition(view);
        Function1<Integer, Boolean> filter = this.shouldDecorate;
        // With no filter every position is decorated.
        boolean booleanValue = filter != null ? filter.invoke(adapterPosition).booleanValue() : true;
        if (this.applyVertical) {
            // With spacing 8, item 0 gets top 8 and bottom 8 and later items get bottom 8 only, so
            // the gap between items is 8, not 16.
            if (adapterPosition == 0 && booleanValue) {
                rect.top = this.spacing;
            }
            if (booleanValue) {
                rect.bottom = this.spacing;
            }
        }
        if (this.applyHorizontal) {
            if (adapterPosition == 0 && booleanValue) {
                rect.left = this.spacing;
            }
            if (booleanValue) {
                rect.right = this.spacing;
            }
        }
    }
}
