/*
 * Unblocks the user whose profile is shown. On each tap it reads that user from the activity and
 * asks the profile view model to remove the block by id. With no user loaded, the tap does
 * nothing.
 */
package unnamed;

import com.evnetia.androidside.api.profile.UserModel;
import android.view.View;

import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;

/** The unblock button of a blocked user's profile. */
public final class RemoveBlockClickListener implements View.OnClickListener {
    final ProfileActivity activity;
    final int kind;

    public RemoveBlockClickListener(ProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        UserModel user = activity.getUserModel();
        // Reading at tap time uses whichever user the profile has loaded by then.
        if (user != null) {
            activity.getProfileViewModel().removeBlock(user.getId());
        }
    }
}
