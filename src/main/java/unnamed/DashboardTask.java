/*
 * Runs one of two one-time setup steps, chosen by kind. Kind 0 treats the target as the dashboard
 * presenter and passes it to its component's inject method. Any other kind treats the target as
 * the follow presenter and fetches its component. The initialized flag makes every later run do
 * nothing, and the target must be the presenter type that matches the kind, or the cast throws.
 */
package unnamed;

import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.follow.UserFollowerAndFollowingActivity;

public final class DashboardTask implements Action {
    public final int kind;
    public final ActivityHolder target;

    public DashboardTask(ActivityHolder dashboardPresenter, int i) {
        this.kind = i;
        this.target = dashboardPresenter;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                DashboardPresenter dashboardPresenter = (DashboardPresenter) this.target;
                // The flag is set before injecting, so a repeat call made while injection is still
                // running does not inject twice.
                if (!dashboardPresenter.initialized) {
                    dashboardPresenter.initialized = true;
                    ((DashboardComponent) dashboardPresenter.getComponent()).inject((DashboardActivity) dashboardPresenter);
                    return;
                }
                return;
            default:
                FollowPresenter followPresenter = (FollowPresenter) this.target;
                if (!followPresenter.initialized) {
                    followPresenter.initialized = true;
                    FollowComponent followComponent = (FollowComponent) followPresenter.getComponent();
                    UserFollowerAndFollowingActivity userFollowerAndFollowingActivity = (UserFollowerAndFollowingActivity) followPresenter;
                    // getClass throws if the component is null.
                    followComponent.getClass();
                    return;
                }
                return;
        }
    }
}
