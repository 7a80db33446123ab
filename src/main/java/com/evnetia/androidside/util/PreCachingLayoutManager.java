/*
 * Makes RecyclerView lay out, and so create and bind, items beyond the visible edge before they
 * scroll into view. getExtraLayoutSpace picks extraSpaceOverride only when it is positive. Both
 * constructors set the final override to -1, so the result is always defaultExtraSpace, which is
 * 400 dp converted by DisplayUnits.dpToPx.
 */
package com.evnetia.androidside.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import unnamed.DisplayUnits;

public final class PreCachingLayoutManager extends LinearLayoutManager {
    // Extra space laid out beyond the visible area, so that items are created ahead of scrolling.
    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {

        Intrinsics.checkNotNullParameter(state, "state");
        // A zero or negative override counts as unset. With the -1 from either constructor, -1 <=
        // 0 holds and the 400 dp default is returned.
        return extraSpaceOverride <= 0 ? defaultExtraSpace : extraSpaceOverride;
    }

    public PreCachingLayoutManager(Context context) {
        super(context);
        // The field is final, so -1 here is its lasting value and the default can't be replaced
        // after construction.
        extraSpaceOverride = -1;

    }

    public PreCachingLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        extraSpaceOverride = -1;

    }

    public final int defaultExtraSpace = DisplayUnits.dpToPx(400);
    public final int extraSpaceOverride;

}
