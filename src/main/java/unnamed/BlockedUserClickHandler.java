package unnamed;

import android.content.Context;

import com.evnetia.androidside.ui.model.settings.BlockedUserUIModel;
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.userBlocked.UserBlockListActivity;

/**
 * Handles a tap on a blocked user row by opening that user's profile.
 */
public final class BlockedUserClickHandler extends Lambda implements Function1 {
    final UserBlockListActivity activity;

    public BlockedUserClickHandler(UserBlockListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object invoked) {
        BlockedUserUIModel it = (BlockedUserUIModel) invoked;
        Intrinsics.f(it, "it");
        // The activity serves as the Context for both building and starting the intent.
        Context context = this.activity;
        int launchFlags = ProfileActivity.launchFlags;
        context.startActivity(ProfileActivity.Companion.newIntent(context, it.getId()));
        return Unit.a;
    }
}
