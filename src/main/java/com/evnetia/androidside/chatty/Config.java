/*
 * Configuration payload holding a status, a message and a ConfigData, all required to be non-null
 * by the constructor; isEnabled reads the enabled flag through data.
 */
package com.evnetia.androidside.chatty;

import kotlin.jvm.internal.Intrinsics;

public final class Config {
    public static final int $stable = 8;
    private final com.evnetia.androidside.chatty.ConfigData data;
    private final String message;
    private final String status;

    public Config(String status, String message, ConfigData data) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(data, "data");
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public final com.evnetia.androidside.chatty.ConfigData getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Relies on the constructor's non-null check of data, so no null guard is needed here.
     */
    public final boolean isEnabled() {
        return this.data.getEnabled();
    }
}
