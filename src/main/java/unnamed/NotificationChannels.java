/*
 * Turns off the launcher badge for a given notification channel.
 */
package unnamed;

import android.app.NotificationChannel;

public final class NotificationChannels {
    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
