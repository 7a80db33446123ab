/*
 * Runs a one-time injection for a screen: execute checks and sets the owner's injected flag, then
 * injects the owner as a MoreContentActivity through its component.
 */
package unnamed;

import com.evnetia.androidside.ui.view.dashboard.search.moreContent.MoreContentActivity;

public final class AttachActivityTask implements Action {
    public final BaseComponentActivity owner;

    public AttachActivityTask(BaseComponentActivity baseComponentActivity) {
        this.owner = baseComponentActivity;
    }

    @Override
    public final void execute() {
        BaseComponentActivity baseComponentActivity = this.owner;
        if (baseComponentActivity.injected) {
            return;
        }
        // The flag is set before inject, so a repeated execute returns early and never injects
        // twice.
        baseComponentActivity.injected = true;
        ((MoreContentActivityInjector) baseComponentActivity.component()).inject((MoreContentActivity) baseComponentActivity);
    }
}
