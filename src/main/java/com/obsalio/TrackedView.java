/*
 * One configured screen to track; AutoTracking sends sc when the shown path equals pt.
 */
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class TrackedView extends BaseModel {
    @SerializedName("pt")
    @Expose
    private String path;
    @SerializedName("sc")
    @Expose
    private String shortCode;

    public final String getPath() {
        return this.path;
    }

    public final String getShortCode() {
        return this.shortCode;
    }
}
