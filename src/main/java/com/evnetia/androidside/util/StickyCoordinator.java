/*
 * Adapts an AppBarLayout's behaviour so it keeps a running total of consumed vertical scroll and
 * maps it to one of three states that it reports to a listener. It only takes part in purely
 * vertical nested scrolls. It sends a report on every nested scroll event, even when the state has
 * not changed.
 */
package com.evnetia.androidside.util;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;
import unnamed.DisplayUnits;

public final class StickyCoordinator extends AppBarLayout.Behavior {

    public enum ScrollState {
        NO_SCROLL, SCROLL, SNAP
    }

    public interface ScrollListener {
        void onScrollStateChanged(StickyCoordinator behavior, ScrollState scrollState);
    }

    // Fields
    private final StickyCoordinator.ScrollListener listener;
    /**
     * Running sum of dyConsumed since construction in pixels: positive values add and negative
     * values subtract, and nothing resets it.
     */
    private float scrolly = 0f;

    public StickyCoordinator(StickyCoordinator.ScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(consumed, "consumed");
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        scrolly += dyConsumed;
        // The thresholds are 280dp and above for SCROLL, above 240dp and below 280dp for SNAP, and
        // anything else for NO_SCROLL; for example, a total of 250dp reports SNAP, and exactly
        // 240dp reports NO_SCROLL.
        if (DisplayUnits.dpToPx(280) <= scrolly) {
            this.listener.onScrollStateChanged(this, StickyCoordinator.ScrollState.SCROLL);
        } else if (DisplayUnits.dpToPx(240) < scrolly) {
            this.listener.onScrollStateChanged(this, StickyCoordinator.ScrollState.SNAP);
        } else {
            this.listener.onScrollStateChanged(this, StickyCoordinator.ScrollState.NO_SCROLL);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(directTargetChild, "directTargetChild");
        Intrinsics.checkNotNullParameter(target, "target");
        // 2 is the vertical scroll axis flag, and the exact match means a scroll reporting both
        // axes (value 3) is refused; super is not consulted.
        return nestedScrollAxes == 2;
    }
}
