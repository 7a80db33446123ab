/*
 * Callback that, given a push notification's extra data, opens the conversations screen from the
 * dashboard activity when the notification is a new-message one; for any other type it does
 * nothing and still returns Unit.
 */
package com.evnetia.androidside.ui.view.dashboard;

import android.content.Context;
import android.content.Intent;

import com.evnetia.androidside.ui.model.notification.UserNotificationTypes;
import com.evnetia.androidside.ui.model.push.NotificationExtraData;
import com.evnetia.androidside.ui.model.push.UserNotificationInfo;
import com.evnetia.androidside.ui.view.dashboard.home.messages.ConversationsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewMessageNotificationHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    final /* synthetic */ DashboardActivity dashboardActivity;

    public NewMessageNotificationHandler(DashboardActivity dashboardActivity) {
        super(1);
        this.dashboardActivity = dashboardActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        String str;
        NotificationExtraData notificationExtraData = (NotificationExtraData) obj;
        Intrinsics.checkNotNullParameter(notificationExtraData, "extraData");
        Context context = this.dashboardActivity;
        // Types are compared as strings with areEqual, so a null notification type simply fails
        // the match rather than throwing.
        if (Intrinsics.areEqual(notificationExtraData.getNotificationType(), UserNotificationTypes.NEW_MESSAGE.getType())) {
            int defaultCode = ConversationsActivity.DEFAULT_CODE;
            // The user id comes from the optional info block; missing info leaves it null.
            UserNotificationInfo info = notificationExtraData.getInfo();
            if (info != null) {
                str = info.getUser();
            } else {
                str = null;
            }
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ConversationsActivity.class);
            // USER_ID is added only when a user is known, so a new message without info still
            // opens the conversations screen, just without that extra.
            if (str != null) {
                intent.putExtra("USER_ID", str);
            }
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
