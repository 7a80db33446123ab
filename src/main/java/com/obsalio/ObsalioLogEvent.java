package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A failure the SDK reports to the server (code "n:log"): where it happened and what. */
public final class ObsalioLogEvent extends ObsalioEvent {
    @SerializedName("ea")
    @Expose
    private final String source;
    @SerializedName("eb")
    @Expose
    private final String message;

    public ObsalioLogEvent(String source, String message) {
        this.source = source;
        this.message = message;
    }

    @Override
    public String eventCode() {
        return "n:log";
    }
}
