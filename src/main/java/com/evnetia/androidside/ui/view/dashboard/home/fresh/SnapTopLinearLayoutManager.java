package com.evnetia.androidside.ui.view.dashboard.home.fresh;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t;

import unnamed.Intrinsics;

/**
 * Scrolls to a position by snapping that item to the top plus offset, using a fresh
 * SnapTopScroller for each request.
 */
public final class SnapTopLinearLayoutManager extends LinearLayoutManager {
    // Extra distance added when snapping an item to the top
    public final int offset;

    /**
     * offset passes straight to SnapTopScroller, which adds it to every snap distance.
     */
    public SnapTopLinearLayoutManager(int offset) {
        super(1);
        this.offset = offset;
    }

    @Override
    public final void A0(int position, RecyclerView recyclerView) {
        Intrinsics.f(recyclerView, "recyclerView");
        t scroller = new SnapTopScroller(this, recyclerView.getContext());
        scroller.a = position;
        this.B0(scroller);
    }

    public abstract static class BaseSnapScroller extends t {

        // Always snap the target to the start
        @Override
        public final int m() {
            return -1;
        }

        public BaseSnapScroller(Context context) {
            super(context);
        }
    }
}
