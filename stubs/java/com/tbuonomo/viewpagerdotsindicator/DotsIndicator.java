/*
 * Stand-in for the dotsindicator library's DotsIndicator (see BaseDotsIndicator): round dots,
 * the current page's dot dark and the others light grey, so the two are told apart.
 */
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class DotsIndicator extends BaseDotsIndicator {

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createDot(int index) {
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        View dot = new View(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(size / 2, 0, size / 2, 0);
        dot.setLayoutParams(params);
        return dot;
    }

    @Override
    protected void paintDot(View dot, boolean selected) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(selected ? 0xFF333333 : 0xFFCCCCCC);
        dot.setBackground(shape);
    }
}
