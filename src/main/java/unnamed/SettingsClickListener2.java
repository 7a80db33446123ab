/*
 * Click listener that reads the static GeneralSettingActivity.state into a local and takes no
 * further action.
 */
package unnamed;

import android.view.View;

import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.GeneralSettingActivity;

public final class SettingsClickListener2
        implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int value = GeneralSettingActivity.state;
    }
}
