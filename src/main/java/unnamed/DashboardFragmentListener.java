/*
 * Forwards fragment back stack changes to the dashboard activity so it can schedule a badge
 * refresh.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;

public final class DashboardFragmentListener implements FragmentEventListener {
    public final DashboardActivity activity;

    public DashboardFragmentListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged(FragmentManager fm, Fragment f) {
        // The fragment manager and fragment are ignored; every change triggers the refresh.
        activity.scheduleBadgeRefresh();
    }
}
