package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The app's tracking settings: whether this is a test device (which reports every view by path), and the views and actions tracked by code. */
public final class AppConfig extends BaseModel {
    @SerializedName("td")
    @Expose
    private boolean testDevice;
    @SerializedName("tv")
    @Expose
    private List<TrackedView> trackedViews;
    @SerializedName("ta")
    @Expose
    private List<TrackedAction> trackedActions;

    public boolean isTestDevice() {
        return testDevice;
    }

    public List<TrackedView> getTrackedViews() {
        return trackedViews;
    }

    public List<TrackedAction> getTrackedActions() {
        return trackedActions;
    }
}
