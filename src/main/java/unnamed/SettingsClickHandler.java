package unnamed;

import android.content.Intent;
import android.view.View;

import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.GeneralSettingActivity;

/**
 * A click listener shared by screens; kind says which: 5 the Special tab's settings button, which
 * opens the general settings.
 */
public final class SettingsClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SettingsClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind != 5) {
            throw new IllegalStateException("no SettingsClickHandler kind " + kind);
        }
        SpecialFragment fragment = (SpecialFragment) target;
        fragment.startActivity(new Intent(fragment.requireContext(), GeneralSettingActivity.class));
    }
}
