package unnamed;

import android.view.View;

import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.follow.UserFollowerAndFollowingActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int tabIndex;

    public NavigationClickListener(int tabIndex) {
        super();
        this.tabIndex = tabIndex;
    }

    @Override
    public final void onClick(View view) {
        switch (tabIndex) {
            case 0: {
                int tab = ProfileActivity.DEFAULT_TAB;
                break;
            }
            default: {
                int tab = UserFollowerAndFollowingActivity.DEFAULT_TAB;
            }
        }
    }
}
