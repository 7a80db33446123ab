/*
 * One configured action to track, read from the JSON keys at, pt and sc; AutoTracking matches a
 * view's built path against pt and sends sc.
 */
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class TrackedAction extends BaseModel {
    @SerializedName("at")
    @Expose
    private Integer actionType;
    @SerializedName("pt")
    @Expose
    private String path;
    @SerializedName("sc")
    @Expose
    private String shortCode;

    /**
     * Not used by AutoTracking's matching, which compares paths only.
     */
    public final Integer getActionType() {
        return this.actionType;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getShortCode() {
        return this.shortCode;
    }
}
