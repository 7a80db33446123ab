package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evnetia.androidside.ui.model.notification.NotificationModel;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.notification.UserNotificationsActivity;

import java.util.List;

public final class TaggedCallback implements SwipeRefreshLayout.OnRefreshListener {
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
                fragment.getViewModel().o();
                return;
            default:
                int i2 = UserNotificationsActivity.DEFAULT_PAGE;
                UserNotificationsActivity activity = (UserNotificationsActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "");
                activity.nextPage = 1;
                activity.isLastPage = false;
                UserNotificationAdapter userNotificationAdapter = activity.adapter;
                if (userNotificationAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                List<NotificationModel> list = userNotificationAdapter.notifications;
                int size = list.size();
                list.clear();
                userNotificationAdapter.notifyItemRangeRemoved(0, size);
                activity.loadNotifications();
                return;
        }
    }

    // DashboardActivity's fragment-result listener (onFragmentResult) is DashboardHandlers'
    // ClearDirtyFragmentsListener.
}
