package com.evnetia.androidside.chatty;

import unnamed.I90;

public final class Config {
    public static final int $stable = 8;
    private final com.evnetia.androidside.chatty.ConfigData data;
    private final String message;
    private final String status;

    public Config(String status, String message, ConfigData data) {
        I90.f(status, "status");
        I90.f(message, "message");
        I90.f(data, "data");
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
     * The flag comes from data, not from status or message.
     */
    public final boolean isEnabled() {
        return this.data.getEnabled();
    }
}
