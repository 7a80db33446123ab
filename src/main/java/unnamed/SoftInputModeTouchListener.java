/*
 * Touch listener that switches its activity's window to soft-input mode 16
 * (SOFT_INPUT_ADJUST_RESIZE), so the layout resizes when the keyboard opens. listenerId chooses
 * the switch branch: 0 takes the first case and any other value takes default. Both branches
 * perform the same steps.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.profile.UserProfileInfoDetailActivity;

public final class SoftInputModeTouchListener implements View.OnTouchListener {
    public final int listenerId;
    public final UserProfileInfoDetailActivity activity;

    public SoftInputModeTouchListener(UserProfileInfoDetailActivity userProfileInfoDetailActivity, int i) {
        this.listenerId = i;
        this.activity = userProfileInfoDetailActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        UserProfileInfoDetailActivity userProfileInfoDetailActivity = this.activity;
        switch (this.listenerId) {
            case 0:
                Intrinsics.checkNotNullParameter(userProfileInfoDetailActivity, "this$0");
                Window window = userProfileInfoDetailActivity.getWindow();
                // If the activity has no window yet, nothing changes.
                if (window != null) {
                    window.setSoftInputMode(16);
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(userProfileInfoDetailActivity, "this$0");
                Window window2 = userProfileInfoDetailActivity.getWindow();
                if (window2 != null) {
                    window2.setSoftInputMode(16);
                    break;
                }
                break;
        }
        // Returning false leaves the touch unconsumed, so the view still handles it normally, for
        // example focusing a text field.
        return false;
    }
}
