/*
 * Configuration body with an enabled flag, a message and two string-to-string topic maps:
 * route-based topics read from JSON key "routeBasedTopics" and constant topics from
 * "constantTopics". message and topics must be non-null at construction, while constantTopics may
 * be null, which exchangeRatesKey guards against.
 */
package com.evnetia.androidside.chatty;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ConfigData {
    public static final int $stable = 8;
    private final boolean enabled;
    private final String message;
    @SerializedName("routeBasedTopics")
    private final HashMap<String, String> topics;
    @SerializedName("constantTopics")
    private final HashMap<String, String> constantTopics;

    public ConfigData(boolean enabled, String message, HashMap<String, String> topics,
            HashMap<String, String> constantTopics) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(topics, "topics");
        this.enabled = enabled;
        this.message = message;
        this.topics = topics;
        this.constantTopics = constantTopics;
    }

    /**
     * Returns the value stored under "exchangeRates" in constantTopics, or null when the map
     * itself is null or has no such key.
     */
    public final String exchangeRatesKey() {
        HashMap<String, String> constantTopics = this.constantTopics;
        return constantTopics != null ? constantTopics.get("exchangeRates") : null;
    }

    public final HashMap<String, String> getConstantTopics() {
        return this.constantTopics;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getMessage() {
        return this.message;
    }

    public final HashMap<String, String> getTopics() {
        return this.topics;
    }
}
