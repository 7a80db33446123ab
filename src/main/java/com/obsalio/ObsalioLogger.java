package com.obsalio;

import android.util.Log;

/** The SDK's log: everything under the tag "Obsalio"; info and debug lines only while logging is enabled (a debuggable app). */
public final class ObsalioLogger {
    private static final String TAG = "Obsalio";
    private final boolean enabled;

    public ObsalioLogger(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean loggingEnabled() {
        return enabled;
    }

    public void i(String message) {
        if (enabled) Log.i(TAG, message);
    }

    public void d(String message) {
        if (enabled) Log.d(TAG, message);
    }

    public void e(String message) {
        Log.e(TAG, message);
    }

    public void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
