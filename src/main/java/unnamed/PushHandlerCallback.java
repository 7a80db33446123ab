/*
 * Callback that handleUri runs for each notification handler that claimed a link's notification
 * data. It acts only when that handler is a PushNotificationHandler and the data carries a push
 * id, passing the id to the optional handled callback.
 */
package unnamed;

import com.evnetia.androidside.ui.model.push.NotificationExtraData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PushHandlerCallback extends Lambda implements Function1 {
    final NotificationExtraData $notificationExtra;
    final Function1<String, Unit> $notificationHandled;

    public PushHandlerCallback(NotificationExtraData notificationExtra,
            Function1<? super String, Unit> notificationHandled) {
        // Arity 1 matches Function1; invoke returns Unit in every case, including when it does
        // nothing.
        super(1);
        $notificationExtra = notificationExtra;
        $notificationHandled = (Function1<String, Unit>) notificationHandled;
    }

    @Override
    public final Object invoke(Object arg) {
        NotificationHandler notificationHandler = (NotificationHandler) arg;
        if (notificationHandler instanceof PushNotificationHandler) {
            String pushId = $notificationExtra.getPushId();
            if (pushId != null) {
                Function1<String, Unit> callback = $notificationHandled;
                if (callback != null) {
                    callback.invoke(pushId);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
