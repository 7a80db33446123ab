package com.obsalio;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Follows the app's screens: the SDK starts with the first one shown and stops when none is; each screen resumed is tracked by its class name. */
public final class NMLifeCycleManager implements Application.ActivityLifecycleCallbacks {
    private final StateManager stateManager;
    private final AutoTracking autoTracking = new AutoTracking();
    private int started;

    NMLifeCycleManager(StateManager stateManager) {
        this.stateManager = stateManager;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        stateManager.setSDKStarted(true);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        autoTracking.trackView(activity.getClass().getName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started = Math.max(0, started - 1);
        if (started == 0) stateManager.setSDKStarted(false);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
