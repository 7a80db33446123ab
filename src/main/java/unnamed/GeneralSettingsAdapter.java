/*
 * Shows general setting rows in a RecyclerView, one row per GeneralSettingUIModel, each with a
 * title, an icon and either a switch or an arrow. Binding reads switch state from the first
 * application setting, or from the theme manager for the row titled "Gece Modu". Both switch
 * toggles and row taps go to the same onSwitchChanged callback with the row's model and position.
 * The appSettings list is only read at index 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.model.settings.ApplicationSettingUIModel;
import com.evnetia.androidside.ui.model.settings.GeneralSettingUIModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralSettingsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<GeneralSettingUIModel> generalSettings;
    public final List<ApplicationSettingUIModel> appSettings;
    /**
     * Receives the bound row's model and position; it is invoked on switch toggle and on row click
     * alike, with the same arguments either way.
     */
    public final Function2<GeneralSettingUIModel, Integer, Unit> onSwitchChanged;
    public final ThemeManager darkModeProvider;

    public GeneralSettingsAdapter(Context context, ArrayList generalSettings, ArrayList appSettings, ThemeManager darkModeManager, Function2<GeneralSettingUIModel, Integer, Unit> onSwitchChanged) {
        this.context = context;
        this.generalSettings = generalSettings;
        this.appSettings = appSettings;
        this.darkModeProvider = darkModeManager;
        this.onSwitchChanged = onSwitchChanged;
    }

    @Override
    public final int getItemCount() {
        // Only generalSettings sets the row count; the length of appSettings plays no part.
        List list = this.generalSettings;
        return list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SettingViewHolder) holder).bind(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.general_setting_list_view_item, parent, false);
        Intrinsics.checkNotNull(v);
        return new SettingViewHolder(v);
    }

    public final class SettingViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final TextView titleView;
        public final ImageView iconView;
        public final SwitchCompat switchView;
        public final ImageView arrowView;

        public SettingViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            View titleView = rootView.findViewById(R.id.generalListTitle);
            Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
            this.titleView = (TextView) titleView;
            View iconView = this.rootView.findViewById(R.id.generalSettingItemIcon);
            Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
            this.iconView = (ImageView) iconView;
            View switchView = rootView.findViewById(R.id.sw_general_settings);
            Intrinsics.checkNotNullExpressionValue(switchView, "findViewById(...)");
            this.switchView = (SwitchCompat) switchView;
            View arrowView = rootView.findViewById(R.id.generalSettingListViewArrow);
            Intrinsics.checkNotNullExpressionValue(arrowView, "findViewById(...)");
            this.arrowView = (ImageView) arrowView;
        }

        void bind(int position) {
            // Exactly one of switch and arrow is visible per row; INVISIBLE keeps the hidden one's
            // space in the layout.
            this.switchView.setVisibility(generalSettings.get(position).getHasSwitch() ? View.VISIBLE : View.INVISIBLE);
            this.arrowView.setVisibility(generalSettings.get(position).getHasSwitch() ? View.INVISIBLE : View.VISIBLE);
            // The listener is removed before setChecked so that a recycled holder's old listener
            // does not report the programmatic state change as a user toggle.
            this.switchView.setOnCheckedChangeListener(null);
            if (generalSettings.get(position).getHasSwitch()) {
                SwitchCompat settingSwitch = this.switchView;
                // Every switch row takes its state from appSettings index 0, so appSettings must
                // be non-empty whenever any row has a switch; Boolean.parseBoolean yields false
                // for null or for anything but "true", ignoring case.
                String storedValue = appSettings.get(0).getValOfAppSettingItem();
                boolean checked = Boolean.parseBoolean(storedValue);
                settingSwitch.setChecked(checked);
            }

            if (darkModeProvider.isDarkMode()) {
                this.titleView.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                this.titleView.setTextColor(Color.parseColor("#191919"));
            }

            this.titleView.setText(generalSettings.get(position).getTitle());
            this.iconView.setImageResource(generalSettings.get(position).getIcon());

            this.switchView.setOnClickListener(null);
            // This row's switch state is then overwritten with the current dark-mode state,
            // whatever the stored setting said.
            if (Intrinsics.areEqual(generalSettings.get(position).getTitle(), "Gece Modu")) {
                this.switchView.setChecked(darkModeProvider.isDarkMode());
            }

            // position is captured at bind time, and the lambdas read generalSettings again when
            // they fire.
            this.switchView.setOnCheckedChangeListener((button, isChecked) -> onSwitchChanged.invoke(generalSettings.get(position), position));
            View.OnClickListener clickListener = v -> onSwitchChanged.invoke(generalSettings.get(position), position);
            this.rootView.setOnClickListener(clickListener);
        }
    }
}
