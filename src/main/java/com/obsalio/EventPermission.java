package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The user's answer to a permission prompt (code "n:pr"): the permission (1: notifications) and whether it was granted. */
public final class EventPermission extends ObsalioEvent {
    @SerializedName("ea")
    @Expose
    private final int permission;
    @SerializedName("ed")
    @Expose
    private final boolean granted;

    public EventPermission(int permission, boolean granted) {
        this.permission = permission;
        this.granted = granted;
    }

    @Override
    public String eventCode() {
        return "n:pr";
    }
}
