package unnamed;

import android.content.Context;

import com.evnetia.androidside.ui.model.push.NotificationExtraData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One kind of push payload AppLinkHandler offers an opened push to. handle answers whether this
 * handler took the payload; onNotification is the screen's callback for user notifications.
 */
public interface NotificationHandler {
    boolean handle(NotificationExtraData data, Context context, Function1<? super NotificationExtraData, Unit> onNotification);
}
