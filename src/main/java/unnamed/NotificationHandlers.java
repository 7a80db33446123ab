package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The handlers an opened push is offered to, in order: the category push, then the user
 * notification push.
 */
public final class NotificationHandlers {
    public static final Lazy<List<NotificationHandler>> handlers = LazyKt.lazy(
            () -> Arrays.asList(new NotificationCategoryHandler(), new PushNotificationHandler()));

    private NotificationHandlers() {
    }
}
