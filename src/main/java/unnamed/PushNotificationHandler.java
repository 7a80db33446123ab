package unnamed;

import android.content.Context;

import com.evnetia.androidside.ui.model.push.NotificationExtraData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A push that tells of a user notification (it has a notification type): the screen's
 * onNotification opens what it is about, and PushHandlerCallback reports the push as seen.
 */
public final class PushNotificationHandler implements NotificationHandler {

    @Override
    public boolean handle(NotificationExtraData data, Context context, Function1<? super NotificationExtraData, Unit> onNotification) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(context, "context");
        if (data.getNotificationType() == null) {
            return false;
        }
        if (onNotification != null) {
            onNotification.invoke(data);
        }
        return true;
    }
}
