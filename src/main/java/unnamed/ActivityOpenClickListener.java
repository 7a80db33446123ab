/*
 * Click listener whose classId picks one of two branches in onClick. Each branch only reads a
 * static field from an activity class into a local variable and returns.
 */
package unnamed;

import android.view.View;

import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.userBlocked.UserBlockListActivity;
import com.evnetia.androidside.ui.view.tag.TagArticlesActivity;

public final class ActivityOpenClickListener implements View.OnClickListener {
    /**
     * 0 makes onClick read TagArticlesActivity.STABILITY; any other value makes it read
     * UserBlockListActivity.ZERO_VALUE.
     */
    public final int classId;

    public ActivityOpenClickListener(int i) {
        this.classId = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                int i = TagArticlesActivity.STABILITY;
                return;
            default:
                int i11 = UserBlockListActivity.ZERO_VALUE;
                return;
        }
    }
}
