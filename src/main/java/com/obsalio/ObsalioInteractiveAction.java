package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A button of a push: its id, its label, its action and the custom JSON it hands the app. */
public final class ObsalioInteractiveAction extends BaseModel {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("t")
    @Expose
    private String title;
    @SerializedName("a")
    @Expose
    private ObsalioAction action;
    @SerializedName("cj")
    @Expose
    private String customJson;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public ObsalioAction getAction() {
        return action;
    }

    public String getCustomJson() {
        return customJson;
    }
}
