/*
 * Remote config reply: entries keyed by string under "data", plus optional A/B test ids.
 */
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class ResponseRemoteConfig extends ResponseBase {
    @SerializedName("abTestId")
    @Expose
    private Integer abTestId;
    @SerializedName("abTestOptionId")
    @Expose
    private Integer abTestOptionId;
    /**
     * Starts as an empty map, so a reply without "data" gives an empty map rather than null.
     */
    @SerializedName("data")
    @Expose
    private final HashMap<String, RemoteConfigEntry> data = new HashMap<>();

    /**
     * Both A/B ids are null when absent from the reply.
     */
    public final Integer getAbTestId() {
        return this.abTestId;
    }

    public final Integer getAbTestOptionId() {
        return this.abTestOptionId;
    }

    public final HashMap<String, RemoteConfigEntry> getData() {
        return this.data;
    }
}
