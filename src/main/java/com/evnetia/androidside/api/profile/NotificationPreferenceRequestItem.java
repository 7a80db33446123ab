/*
 * One notification preference: a method string and a type string fixed at construction, plus an
 * isPreferred flag that stays mutable. Both strings are null-checked, so any item built through
 * the constructor carries non-null identifiers.
 */
package com.evnetia.androidside.api.profile;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationPreferenceRequestItem {
    public static final int $stable = 8;
    private final String notificationMethod;
    private final String notificationType;
    /**
     * The only non-final field; setPreferred changes it in place, so any list holding this item
     * sees the change without being rebuilt.
     */
    private boolean isPreferred;

    public NotificationPreferenceRequestItem(String notificationMethod, String notificationType, boolean isPreferred) {
        Intrinsics.checkNotNullParameter(notificationMethod, "notificationMethod");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        this.notificationMethod = notificationMethod;
        this.notificationType = notificationType;
        this.isPreferred = isPreferred;
    }

    public final String getNotificationMethod() {
        return this.notificationMethod;
    }

    public final String getNotificationType() {
        return this.notificationType;
    }

    public final boolean isPreferred() {
        return this.isPreferred;
    }

    public final void setPreferred(boolean isPreferred) {
        this.isPreferred = isPreferred;
    }
}
