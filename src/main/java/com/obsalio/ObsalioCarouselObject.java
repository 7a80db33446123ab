package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** An item of a carousel push: its id and its action. */
public final class ObsalioCarouselObject extends BaseModel {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("a")
    @Expose
    private ObsalioAction action;

    public String getId() {
        return id;
    }

    public ObsalioAction getAction() {
        return action;
    }
}
