/*
 * Request body holding a non-null list of NotificationPreferenceRequestItem. The list reference is
 * stored as passed, so later changes to the list or its items show through getPreferences.
 */
package com.evnetia.androidside.api.profile;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyPreferencesRequest {
    public static final int $stable = 8;
    private final List<NotificationPreferenceRequestItem> preferences;

    public NotifyPreferencesRequest(List<NotificationPreferenceRequestItem> preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final List<NotificationPreferenceRequestItem> getPreferences() {
        return this.preferences;
    }
}
