/*
 * Action that runs member injection on its activity at most once. classId 0 casts the target to
 * ChangePasswordActivity, and any other value casts it to ReelsActivity. Each branch injects
 * through the matching component returned by generatedComponent().
 */
package unnamed;

import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.changePassword.ChangePasswordActivity;
import com.evnetia.androidside.ui.view.dashboard.reels.ReelsActivity;

public final class MembersInjector implements Action {
    /**
     * Picks the branch in execute. If the target is not the expected type, the cast throws
     * ClassCastException.
     */
    public final int classId;
    public final ActivityHolder target;

    public MembersInjector(ActivityHolder activityHolder, int i) {
        this.classId = i;
        this.target = activityHolder;
    }

    @Override
    public final void execute() {
        switch (this.classId) {
            case 0:
                InjectingActivity injectingActivity = (InjectingActivity) this.target;
                // The flag is set before inject runs, so any later execute call, even one made
                // during injection, does nothing.
                if (!injectingActivity.injected) {
                    injectingActivity.injected = true;
                    ((ChangePasswordComponent) injectingActivity.generatedComponent()).inject((ChangePasswordActivity) injectingActivity);
                    return;
                }
                return;
            default:
                InjectableActivity injectableActivity = (InjectableActivity) this.target;
                if (!injectableActivity.injected) {
                    injectableActivity.injected = true;
                    ((ReelsComponent) injectableActivity.generatedComponent()).inject((ReelsActivity) injectableActivity);
                    return;
                }
                return;
        }
    }
}
