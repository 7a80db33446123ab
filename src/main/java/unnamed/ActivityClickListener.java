/*
 * Finishes the held activity when a click arrives with action 0; every other action value leaves
 * the click without effect, and both fields are public and fixed at construction.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Click listener of an activity's button; case 0 closes the activity.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int action;

    public ActivityClickListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            this.activity.finish();
        }
    }
}
