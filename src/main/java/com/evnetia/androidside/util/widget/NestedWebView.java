/*
 * Lets a WebView scroll vertically inside a nested-scrolling parent, with all NestedScrollingChild
 * calls handed to a NestedScrollingChildHelper as touch-type (0) scrolls. onTouchEvent works on a
 * copy of each event. It starts a vertical nested scroll on ACTION_DOWN and stops it on UP or
 * CANCEL. On MOVE it offers the drag to the parent first, lets the WebView handle the rest, then
 * reports the leftover. nestedYOffset and lastTouchY keep touch coordinates consistent while the
 * parent moves this view.
 */
package com.evnetia.androidside.util.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public class NestedWebView extends WebView implements NestedScrollingChild {
    public NestedWebView(Context context) {
        this(context, null);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public NestedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Field initializers have already run after super returns, so nestedHelper exists when
        // this call reaches it.
        setNestedScrollingEnabled(true);
    }

    /**
     * Scratch arrays reused on every move. Index 1 holds the y value written by the helper.
     */
    public final int[] scrollOffset = new int[2];

    public final int[] scrollConsumed = new int[2];

    public final NestedScrollingChildHelper nestedHelper =
            new NestedScrollingChildHelper(this);


    @Override
    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // Type 0 is ViewCompat.TYPE_TOUCH. Every dispatch in this class uses that type, so
        // fling-type nested scrolls are never started here.
        return nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0);
    }

    @Override
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0);
    }

    @Override
    public final boolean hasNestedScrollingParent() {
        return nestedHelper.hasNestedScrollingParent(0);
    }

    @Override
    public final boolean isNestedScrollingEnabled() {
        return nestedHelper.isNestedScrollingEnabled();
    }

    public int lastTouchY;
    public int nestedYOffset;


    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        boolean returnValue = false;
        // Working on a copy lets offsetLocation shift coordinates without altering the event the
        // caller still holds.
        MotionEvent event = MotionEvent.obtain(ev);
        final int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A new gesture starts with no accumulated parent offset.
            nestedYOffset = 0;
        }
        int y = (int) event.getY();
        // The copy is shifted by how far the parent has moved this view during the gesture, so the
        // WebView sees one steady coordinate frame.
        event.offsetLocation(0, nestedYOffset);
        // Actions other than the four listed, such as secondary pointers, are not passed to super
        // and return false.
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // A positive dy means the finger moved up. For example, lastTouchY 500 and y 480
                // give dy 20.
                int dy = lastTouchY - y;
                int oldY = 0;
                if (dispatchNestedPreScroll(0, dy, scrollConsumed, scrollOffset)) {
                    oldY = scrollOffset[1];
                    // If the parent consumes 15 of that 20 before the WebView scrolls, only 5
                    // remains to report as unconsumed below.
                    dy -= scrollConsumed[1];
                    event.offsetLocation(0, -scrollOffset[1]);
                    nestedYOffset += scrollOffset[1];
                }
                returnValue = super.onTouchEvent(event);
                if (dispatchNestedScroll(0, scrollOffset[1], 0, dy, scrollOffset)) {
                    event.offsetLocation(0, scrollOffset[1]);
                    nestedYOffset += scrollOffset[1];
                    oldY += scrollOffset[1];
                    lastTouchY -= scrollOffset[1];
                }
                // The next move is measured from y shifted by how far the view moved this round.
                // Otherwise the view's own movement would be read as finger travel.
                lastTouchY = y - oldY;
                break;
            case MotionEvent.ACTION_DOWN:
                returnValue = super.onTouchEvent(event);
                lastTouchY = y;
                // vertical axis
                startNestedScroll(2);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                returnValue = super.onTouchEvent(event);
                stopNestedScroll();
                break;
        }
        return returnValue;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public final boolean startNestedScroll(int axes) {
        return nestedHelper.startNestedScroll(axes, 0);
    }

    @Override
    public final void stopNestedScroll() {
        nestedHelper.stopNestedScroll(0);
    }
}
