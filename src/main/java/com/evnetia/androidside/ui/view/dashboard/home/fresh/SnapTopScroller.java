/*
 * A smooth scroller that lands its target item at the top of the list, shifted by the layout
 * manager's offset. It keeps the motion short by capping both the scrolling and the deceleration
 * time at 150 milliseconds.
 */
package com.evnetia.androidside.ui.view.dashboard.home.fresh;

import android.content.Context;
import android.graphics.PointF;

public final class SnapTopScroller extends SnapTopLinearLayoutManager.BaseSnapScroller {
    public final SnapTopLinearLayoutManager layoutManager;

    public SnapTopScroller(SnapTopLinearLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        // The direction toward the target comes from the layout manager.
        return layoutManager.computeScrollVectorForPosition(targetPosition);
    }

    // Aligns the view start with the box start, shifted by the manager's offset
    @Override
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Only start snapping is handled; BaseSnapScroller always reports -1 for vertical
        // snapping.
        if (snapPreference != -1) {
            throw new IllegalArgumentException("snap preference should be SNAP_TO_START");
        }
        // Example: a box starting at 0, a view starting at 400 and an offset of 24 give -376,
        // which moves the view up to rest 24 pixels below the box start.
        return boxStart - viewStart + layoutManager.offset;
    }

    // Caps the computed time at 150
    @Override
    public final int calculateTimeForScrolling(int dx) {
        int time = super.calculateTimeForScrolling(dx);
        // 420 becomes 150, while 90 stays 90.
        if (150 <= time) {
            time = 150;
        }

        return time;
    }

    // Caps the computed time at 150
    @Override
    public final int calculateTimeForDeceleration(int dx) {
        int time = super.calculateTimeForDeceleration(dx);
        // Same cap for the deceleration phase, so the final slowdown also ends within 150
        // milliseconds.
        if (150 <= time) {
            time = 150;
        }

        return time;
    }
}
