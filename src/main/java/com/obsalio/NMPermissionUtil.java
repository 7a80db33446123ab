/*
 * Wraps NotificationManagerCompat's check of whether the app's notifications are enabled, for any
 * context passed in.
 */
package com.obsalio;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Whether the app may show notifications now. */
public final class NMPermissionUtil {
    private NMPermissionUtil() {
    }

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
