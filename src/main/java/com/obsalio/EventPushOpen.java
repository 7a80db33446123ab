package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A push was opened (code "n:po"): its push id, its instance, and the button or carousel item tapped, if any. */
public final class EventPushOpen extends ObsalioEvent {
    @SerializedName("ea")
    @Expose
    private final String pushId;
    @SerializedName("eb")
    @Expose
    private final String pushInstanceId;
    @SerializedName("ee")
    @Expose
    private final String actionId;

    public EventPushOpen(String pushId, String pushInstanceId) {
        this(pushId, pushInstanceId, null);
    }

    public EventPushOpen(String pushId, String pushInstanceId, String actionId) {
        this.pushId = pushId;
        this.pushInstanceId = pushInstanceId;
        this.actionId = actionId;
    }

    @Override
    public String eventCode() {
        return "n:po";
    }
}
