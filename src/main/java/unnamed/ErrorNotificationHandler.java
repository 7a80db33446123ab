/*
 * A Handler that reacts only to message code 1. It checks availability against the required
 * version and, for result codes 1, 2, 3 and 9, shows an error notification. A PendingIntent is
 * attached when a resolution intent exists, and null is passed otherwise. Messages with any other
 * code are ignored.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressLint("HandlerLeak")
public final class ErrorNotificationHandler extends MessageHandler {
    public final Availability availability;
    public final Context context;

    public ErrorNotificationHandler(Availability availability, Context context) {
        // Uses the calling thread's Looper and falls back to the main Looper when the thread has
        // none, so the handler can be built on a thread without a looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        // Keeps the application context, so the handler holds no reference to the Context it was
        // given.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what != 1) {
            return;
        }
        int requiredVersion = ServicesVersion.requiredVersion;
        Availability availability = this.availability;
        Context context = this.context;
        int checkAvailability = availability.checkAvailability(context, requiredVersion);
        AtomicBoolean atomicBoolean = PlayServicesFlags.errorNotificationsEnabled;
        if (checkAvailability == 1 || checkAvailability == 2 || checkAvailability == 3 || checkAvailability == 9) {
            Intent errorResolutionIntent = availability.getErrorResolutionIntent(context, checkAvailability, "n");
            // 201326592 = FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
            availability.showErrorNotification(context, checkAvailability, errorResolutionIntent == null ? null : PendingIntent.getActivity(context, 0, errorResolutionIntent, 201326592));
        }
    }
}
