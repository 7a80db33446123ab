package unnamed;

import android.content.Intent;
import android.view.View;

import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.follow.UserFollowerAndFollowingActivity;

/** The following count: opens the list of users the user follows. */
public final class FollowingClickListener implements View.OnClickListener {
    final ProfileActivity activity;
    final int kind;

    public FollowingClickListener(ProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The loaded user's id; before the profile has loaded, the id the screen was opened with.
        String id = activity.getUserModel() != null ? activity.getUserModel().getId() : activity.getUserId();
        Intent intent = new Intent(activity.getApplicationContext(), UserFollowerAndFollowingActivity.class);
        intent.putExtra("USER_ID", id != null ? id : "");
        intent.putExtra("IS_FOLLOWING", true);
        activity.startActivity(intent);
    }
}
