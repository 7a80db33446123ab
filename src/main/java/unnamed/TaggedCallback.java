/*
 * Shared callback whose target and kind choose the action. On refresh, kind 4 reloads a
 * HomeFeedFragment's home data, and any other kind resets a UserNotificationsActivity to page 1,
 * empties its adapter and loads notifications again. On a fragment result it ignores kind and
 * treats the target as a DashboardActivity. It removes top-level fragments until it reaches a
 * visible one with child back-stack entries, pops that stack instead, and then returns to the home
 * tab.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.model.notification.NotificationModel;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.notification.UserNotificationsActivity;

import java.util.List;

public final class TaggedCallback implements FragmentResultListener, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public TaggedCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onRefresh() {
        Object obj = this.target;
        switch (this.kind) {
            case 4:
                int i = HomeFeedFragment.INITIAL_INDEX;
                HomeFeedFragment fragment = (HomeFeedFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "");
                fragment.getViewModel().loadHome();
                return;
            default:
                int i2 = UserNotificationsActivity.DEFAULT_PAGE;
                UserNotificationsActivity activity = (UserNotificationsActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "");
                // Paging is reset to page 1 with more pages allowed before the reload.
                activity.nextPage = 1;
                activity.isLastPage = false;
                UserNotificationAdapter userNotificationAdapter = activity.adapter;
                // An adapter that was never assigned throws UninitializedPropertyAccessException,
                // so the throw null is never reached.
                if (userNotificationAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                List<NotificationModel> list = userNotificationAdapter.notifications;
                // The size is read before clear() because the removal notice needs the old count,
                // e.g. 20 items give notifyItemRangeRemoved(0, 20).
                int size = list.size();
                list.clear();
                userNotificationAdapter.notifyItemRangeRemoved(0, size);
                activity.loadNotifications();
                return;
        }
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        int i = DashboardActivity.DEFAULT_REQUEST_INDEX;
        DashboardActivity activity = (DashboardActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "");
        // The request key is only null-checked, and the bundle is not read.
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Timber.tag("dashboard_navigation").d("ClearDirtyFragments");
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        // Fragments before the first visible one with child back-stack entries are each removed in
        // a separate committed transaction. That fragment's child stack is popped once and the
        // loop stops, leaving any later fragments in place.
        for (Fragment fragment : fragments) {
            Timber.Tree logger = Timber.tag("dashboard_navigation");
            String canonicalName = fragment.getClass().getCanonicalName();
            Intrinsics.checkNotNull(canonicalName);
            // Logs the last dot-separated part of the canonical name, e.g. a.b.HomeFragment gives
            // HomeFragment; a class with no canonical name, such as an anonymous one, fails the
            // null check.
            logger.d("Removing tab %s", CollectionsKt.last(StringsKt.split(canonicalName, new String[]{"."}, false, 0)));
            if (fragment.isVisible() && fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
                fragment.getChildFragmentManager().popBackStack();
                break;
            }
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            fragmentManager.getClass();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            // commit() schedules the removal, so it takes effect after this loop rather than
            // immediately.
            transaction.commit();
        }
        // Runs whether the loop popped a stack or removed fragments: home is shown and its nav
        // icon updated, then a badge refresh is scheduled.
        activity.showTab(R.id.navigation_home);
        activity.updateNavIcons(R.id.navigation_home);
        activity.scheduleBadgeRefresh();
    }
}
