/*
 * GridView that, while expanded is true, measures itself tall enough to show every row and writes
 * that height into its layout params, so the grid takes its full content height. Calling
 * setExpanded(false) returns it to the standard GridView measurement.
 */
package com.evnetia.androidside.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollableGridView extends GridView {
    /**
     * Starts true, so a new grid measures at full height until told otherwise.
     */
    public boolean expanded = true;

    public ScrollableGridView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MIN_VALUE is the bit pattern of View.MeasureSpec.AT_MOST, so the inner height
        // spec is bounded by the constant rather than by the parent's height.
        if (this.expanded) {
            // Measure with the largest AT_MOST height so every row is laid out
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
            // Fixes the layout height to the measured full height; layout params must already be
            // set, since getLayoutParams() returns null on a view that has none.
            getLayoutParams().height = getMeasuredHeight();
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Takes effect at the next measure pass, because this method does not request a new layout
     * itself.
     */
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public ScrollableGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    public ScrollableGridView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }
}
