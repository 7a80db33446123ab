package unnamed;

import android.content.Intent;
import android.view.View;

import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.GeneralSettingActivity;

/** One's own profile's settings button: opens the settings, whose first entry is the profile edit screen. */
public final class ProfileSettingsClickListener implements View.OnClickListener {
    final ProfileActivity activity;
    final int kind;

    public ProfileSettingsClickListener(ProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, GeneralSettingActivity.class));
    }
}
