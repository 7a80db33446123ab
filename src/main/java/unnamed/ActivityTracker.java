/*
 * Tracks activities of the dashboard package through the application lifecycle callbacks, keeping
 * one ActivitySession per activity class name. Creating a tracked activity adds a session and
 * raises a counter. Resuming one shows its session once the counter has reached three, then resets
 * the counter. Pausing stops the session, and destroying removes and stops it. The started,
 * stopped and save-state callbacks only check their arguments for null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Keyed by getLocalClassName, so two live instances of one class share a key and the later
     * creation replaces the earlier session in the map.
     */
    public final LinkedHashMap activeCallbacks = new LinkedHashMap();

    /**
     * Counts tracked creations since a session was last shown, not resumes; only onActivityResumed
     * sets it back to zero.
     */
    public int resumeCount;

    // True for activities that are not tracked: everything outside the dashboard package,
    // plus the dashboard and splash screens themselves.
    public static boolean isExcludedActivity(Activity activity) {
        String string;
        string = activity.getLocalClassName();
        Intrinsics.checkNotNullExpressionValue(string, "getLocalClassName(...)");
        // Local class names have the app package stripped, so this tests for the dashboard
        // sub-package.
        if (!string.startsWith("ui.view.dashboard")) {
            return true;
        }
        return string.endsWith("DashboardActivity")
                || string.endsWith("EvnetiaSplash");
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (isExcludedActivity(activity)) {
            return;
        }
        resumeCount += 1;
        Map map = activeCallbacks;
        String class_name = activity.getLocalClassName();
        Intrinsics.checkNotNullExpressionValue(class_name, "getLocalClassName(...)");
        map.put(class_name, new ActivitySession());
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (isExcludedActivity(activity)) {
            return;
        }
        ActivitySession session = (ActivitySession) activeCallbacks.remove(activity.getLocalClassName());
        if (session != null) {
            session.stop();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (isExcludedActivity(activity)) {
            return;
        }
        ActivitySession session = (ActivitySession) activeCallbacks.get(activity.getLocalClassName());
        if (session != null) {
            // The session stays in the map, so a later resume of the same class can show it again.
            session.stop();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (isExcludedActivity(activity)) {
            return;
        }
        // Example: after three tracked creations the count is 3, so the next tracked resume whose
        // class has a session calls show and resets to 0; with no session the count is kept and
        // later resumes try again.
        if (resumeCount >= 3) {
            String localClassName = activity.getLocalClassName();
            Map map = activeCallbacks;
            ActivitySession session = (ActivitySession) map.get(localClassName);
            if (session != null) {
                session.show(activity);
                resumeCount = 0;
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
