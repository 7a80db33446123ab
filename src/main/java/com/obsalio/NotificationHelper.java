/*
 * Builds and posts one notification per push, keyed by an id derived from the push's ids, and
 * records that id in activeNotificationStorage once posting succeeds.
 */
package com.obsalio;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

/**
 * Shows a push as a notification: opening it, or one of its buttons, goes through
 * ObsalioActivityPushDoNothing with the push's data, the notification id and the action
 * (com.obsalio.push.intent.OPEN or .BUTTON).
 */
public final class NotificationHelper {
    static final String CHANNEL_ID = "obsalio_push";
    public final ActiveNotificationStorage activeNotificationStorage = new ActiveNotificationStorage();
    private final ObsalioLogger logger;

    NotificationHelper(ObsalioLogger logger) {
        this.logger = logger;
    }

    public void show(Context context, Bundle data, ObsalioPushObject push) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // On API 26 and above the channel must exist before posting; it is created only when the
        // lookup finds none.
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Bildirimler", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The same instance id gives the same notification id, so a repeated push replaces the
        // earlier notification instead of stacking; when both ids are null, the string "null" is
        // hashed.
        int id = String.valueOf(push.getPushInstanceId() != null ? push.getPushInstanceId() : push.getPushId()).hashCode();
        // Falls back to a platform icon when the app declares none (icon 0).
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.ic_dialog_info;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(push.getTitle())
                .setContentText(push.getMessage())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent(context, data, id, "com.obsalio.push.intent.OPEN", -1));
        List<ObsalioInteractiveAction> buttons = push.getInteractiveActions();
        // A null button list adds no actions; each button's index travels in its intent, so the
        // tap handler knows which one was pressed.
        for (int i = 0; buttons != null && i < buttons.size(); i++) {
            builder.addAction(0, buttons.get(i).getTitle(), pendingIntent(context, data, id, "com.obsalio.push.intent.BUTTON", i));
        }
        try {
            NotificationManagerCompat.from(context).notify(id, builder.build());
            // Reached only after notify returns, so a refused notification is not counted as
            // active.
            activeNotificationStorage.addActiveNotification(id);
        } catch (SecurityException e) {
            logger.e("Push could not be shown: notifications are not allowed", e);
        }
    }

    private PendingIntent pendingIntent(Context context, Bundle data, int id, String action, int buttonIndex) {
        Intent intent = ObsalioActivityPushDoNothing.newIntent(context).setAction(action)
                .putExtras(data).putExtra("key.notification.id", id);
        if (buttonIndex >= 0) intent.putExtra("key.clicked.button.index", buttonIndex);
        // Distinct request codes keep each PendingIntent separate, since extras alone don't make
        // two intents differ: for id 10 the content intent (index -1) gets 310 and buttons 0 and 1
        // get 311 and 312; FLAG_UPDATE_CURRENT refreshes a reused code's extras.
        return PendingIntent.getActivity(context, id * 31 + buttonIndex + 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
