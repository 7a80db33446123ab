/*
 * Pairs a required list of preference items with an optional Throwable, so one object can hand
 * back both together.
 */
package com.evnetia.androidside.api.profile;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationUpdateResponse {
    public static final int $stable = 8;
    private final List<NotificationPreferenceRequestItem> preferences;
    /**
     * Not null-checked, unlike preferences; the constructor accepts a null here.
     */
    private final Throwable th;

    public NotificationUpdateResponse(Throwable th, List<NotificationPreferenceRequestItem> preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.th = th;
        this.preferences = preferences;
    }

    public final List<NotificationPreferenceRequestItem> getPreferences() {
        return this.preferences;
    }

    public final Throwable getTh() {
        return this.th;
    }
}
