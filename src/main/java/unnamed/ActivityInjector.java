/*
 * Performs a one-time dependency injection into one of two activities. Kind 0 treats the target as
 * the feedback settings activity, and any other kind treats it as the profile detail activity. In
 * each branch the activity's injected flag is checked and set before its component's inject call,
 * so repeated executions inject only once.
 */
package unnamed;

import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.feedback.FeedBackSettingActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.profile.UserProfileInfoDetailActivity;

public final class ActivityInjector implements Action {

  public final ActivityHolder target;

  public final int kind;

  public ActivityInjector(ActivityHolder target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void execute() {
    // Example: kind 0 takes the feedback branch, while kind 1 or 7 falls to default, the profile
    // branch.
    switch (kind) {
      case 0:
        InjectableActivity5 feedBackActivity = (InjectableActivity5) target;
        // The flag is set before inject, so a later execute on the same activity skips injection.
        if (!feedBackActivity.injected) {
          feedBackActivity.injected = true;
          ((FeedBackSettingComponent) feedBackActivity.getComponentManager()).inject((FeedBackSettingActivity) feedBackActivity);
        }
        break;
      default:
        InjectableActivity3 profileActivity = (InjectableActivity3) target;
        if (!profileActivity.injected) {
          profileActivity.injected = true;
          ((UserProfileComponent) profileActivity.getComponentManager()).inject((UserProfileInfoDetailActivity) profileActivity);
        }
        break;
    }
  }
}
