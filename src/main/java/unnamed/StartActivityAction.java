/*
 * Launches the held intent for a result with request code 2 from the activity host.
 */
package unnamed;

import android.content.Intent;

public final class StartActivityAction extends BaseAction {

    public final Intent intent;
    public final ActivityHost activity;

    public StartActivityAction(Intent intent, ActivityHost activityHost) {
        this.intent = intent;
        this.activity = activityHost;
    }

    @Override
    public final void launch() {
        Intent intent = this.intent;
        // A null intent makes launch do nothing instead of failing.
        if (intent != null) {
            this.activity.startActivityForResult(intent, 2);
        }
    }
}
