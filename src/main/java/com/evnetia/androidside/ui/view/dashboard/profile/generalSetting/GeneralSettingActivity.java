/*
 * Builds the settings list and turns a tap on a row into an action chosen by the row's position.
 * onCreate fills six GeneralSettingUIModel rows in a fixed order, plus one
 * ApplicationSettingUIModel carrying the current dark-mode state. It hands both lists and
 * themeState to GeneralSettingsAdapter, whose callback leads to onSettingClicked, and that
 * method's switch cases follow the same order. themeState and profileManager are never assigned in
 * this class, so themeState must be set before onCreate and profileManager before the logout row
 * is tapped.
 */
package com.evnetia.androidside.ui.view.dashboard.profile.generalSetting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.profile.UserProfileManager;
import com.evnetia.androidside.ui.model.settings.ApplicationSettingUIModel;
import com.evnetia.androidside.ui.model.settings.GeneralSettingUIModel;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.feedback.FeedBackSettingActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.notification.NotificationPreferenceActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.profile.UserProfileInfoDetailActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.SecurityAndPolicyActivity;

import java.util.ArrayList;

import kotlin.Unit;

import unnamed.BaseActivity;
import unnamed.GeneralSettingBinding;
import unnamed.GeneralSettingsAdapter;
import unnamed.ThemeManager;

/**
 * The settings opened from one's own profile: profile details, notification preferences,
 * security and privacy, feedback, night mode (a switch) and logging out.
 */
public final class GeneralSettingActivity extends BaseActivity {
    /** The index of the last setting opened. */
    public static int state;
    public ThemeManager themeState;
    public UserProfileManager profileManager;
    public GeneralSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GeneralSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle(getString(R.string.general_settings));
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The row order is the contract with onSettingClicked: 0 profile, 1 notifications, 2
        // security, 3 feedback, 4 night mode (the only row built with true as its last argument),
        // 5 logout.
        ArrayList<GeneralSettingUIModel> settings = new ArrayList<>();
        settings.add(new GeneralSettingUIModel(R.drawable.ic_setting_profile, getString(R.string.setting_profile_info), false));
        settings.add(new GeneralSettingUIModel(R.drawable.ic_setting_notification, getString(R.string.setting_notifications), false));
        settings.add(new GeneralSettingUIModel(R.drawable.ic_setting_security, getString(R.string.security_and_privacy_settings), false));
        settings.add(new GeneralSettingUIModel(R.drawable.ic_setting_feedback, getString(R.string.feedback_title), false));
        settings.add(new GeneralSettingUIModel(R.drawable.ic_setting_night, getString(R.string.setting_night_mode), true));
        settings.add(new GeneralSettingUIModel(R.drawable.ic_setting_logout, getString(R.string.logout), false));
        ArrayList<ApplicationSettingUIModel> appSettings = new ArrayList<>();
        // The value is the dark-mode flag as text, "true" or "false", read once here; the adapter
        // also gets themeState itself.
        appSettings.add(new ApplicationSettingUIModel(0, getString(R.string.setting_night_mode), "", true,
                String.valueOf(themeState.isDarkMode())));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider is added only when the drawable resolves, because
        // DividerItemDecoration.setDrawable rejects null.
        if (ContextCompat.getDrawable(this, R.drawable.divider_general_setting) != null) {
            DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_general_setting));
            binding.recyclerView.addItemDecoration(divider);
        }
        binding.recyclerView.setAdapter(new GeneralSettingsAdapter(this, settings, appSettings, themeState,
                (model, position) -> {
                    onSettingClicked(position);
                    return Unit.INSTANCE;
                }));
    }

    /**
     * Records the position in the static state before acting on it; the cases assume the adapter
     * reports positions in the order the rows were added in onCreate.
     */
    private void onSettingClicked(int position) {
        state = position;
        switch (position) {
            case 0:
                startActivity(new Intent(this, UserProfileInfoDetailActivity.class));
                break;
            case 1:
                startActivity(new Intent(this, NotificationPreferenceActivity.class));
                break;
            case 2:
                startActivity(new Intent(this, SecurityAndPolicyActivity.class));
                break;
            case 3:
                startActivity(new Intent(this, FeedBackSettingActivity.class));
                break;
            case 4: {
                // Night mode is remembered as the "mode" setting, which the lists read for their
                // text colours.
                String mode = themeState.isDarkMode() ? "default" : "dark";
                // apply() writes the preference asynchronously, and the same string is then passed
                // to applyTheme.
                getSharedPreferences("Evnetia", Context.MODE_PRIVATE).edit().putString("mode", mode).apply();
                themeState.applyTheme(mode);
                break;
            }
            // Position 5, and any position past the listed rows, signs the user out and closes
            // this screen.
            default:
                profileManager.logoutUser();
                finish();
                break;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
