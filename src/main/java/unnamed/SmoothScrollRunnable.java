/*
 * Runnable that smoothly scrolls a horizontal scroll view to a precomputed x position, taking the
 * target view's top as the y position.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;

public final class SmoothScrollRunnable implements Runnable {
    public final View targetView;
    public final HorizontalScrollView scrollView;
    public final int targetX;
    public SmoothScrollRunnable(HorizontalScrollView scrollView, int targetX, View targetView) {
        this.scrollView = scrollView;
        this.targetX = targetX;
        this.targetView = targetView;
    }
    ;

    @Override
    public void run() {
        int offset = ScrollExtensions.scrollOffset;
        HorizontalScrollView scroll = scrollView;
        NullChecks.checkParameter(scroll, "$this_centerScrollToView");
        View view = targetView;
        NullChecks.checkParameter(view, "$view");
        // getTop is read when run executes rather than at construction, so it reflects the layout
        // at that moment.
        int y = view.getTop();
        // Scroll to new center
        scroll.smoothScrollTo(targetX, y);
    }
}
