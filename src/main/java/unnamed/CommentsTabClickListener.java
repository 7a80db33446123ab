/*
 * On a click, sets the profile screen's current tab to index 1 and then shows the comments tab, in
 * that order.
 */
package unnamed;

import android.view.View;

import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;

/** The comments tab. */
public final class CommentsTabClickListener implements View.OnClickListener {
    final ProfileActivity activity;
    final int kind;

    public CommentsTabClickListener(ProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.setCurrentTab(1);
        activity.showCommentsTab();
    }
}
