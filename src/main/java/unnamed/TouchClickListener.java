/*
 * On every touch, marks the tracker as clicked and performs the view's click. While a flag is
 * enabled, it also keeps the latest down event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchClickListener implements View.OnTouchListener {
    public final TouchTracker host;

    public TouchClickListener(TouchTracker host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        TouchTracker host = this.host;
        AdFlag flag = AdFlags.RECORD_TOUCH_DOWN;
        // Keeps the last ACTION_DOWN event while the flag is enabled
        if ((Boolean) AdSettings.instance.flagValues.get(flag) && event != null && event.getAction() == 0) {
            host.downEventHolder.event = event;
        }
        host.clickState.clicked = true;
        if (v != null) {
            v.performClick();
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
