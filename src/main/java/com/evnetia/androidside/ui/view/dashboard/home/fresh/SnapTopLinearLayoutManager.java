/*
 * A vertical LinearLayoutManager whose smooth scrolls bring the target item to the top of the
 * list, shifted by a fixed offset. Each request builds a new SnapTopScroller, which reads the
 * offset back from this manager.
 */
package com.evnetia.androidside.ui.view.dashboard.home.fresh;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

public final class SnapTopLinearLayoutManager extends LinearLayoutManager {
    // Extra distance added when snapping an item to the top
    public final int offset;

    public SnapTopLinearLayoutManager(int offset) {
        // Vertical and not reversed; a null context is passed to the superclass.
        super(null, RecyclerView.VERTICAL, false);
        this.offset = offset;
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // A new scroller is created for every request and targets the given adapter position.
        LinearSmoothScroller scroller = new SnapTopScroller(this, recyclerView.getContext());
        scroller.setTargetPosition(position);
        this.startSmoothScroll(scroller);
    }

    public abstract static class BaseSnapScroller extends LinearSmoothScroller {

        // Always snap the target to the start
        @Override
        public final int getVerticalSnapPreference() {
            // -1 is LinearSmoothScroller.SNAP_TO_START, the only preference that
            // SnapTopScroller.calculateDtToFit accepts.
            return -1;
        }

        public BaseSnapScroller(Context context) {
            super(context);
        }
    }
}
