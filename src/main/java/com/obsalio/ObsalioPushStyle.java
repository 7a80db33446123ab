package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** How a push is shown: its carousel items, when it is a carousel. */
public final class ObsalioPushStyle extends BaseModel {
    @SerializedName("co")
    @Expose
    private List<ObsalioCarouselObject> carouselObjects;

    public List<ObsalioCarouselObject> getCarouselObjects() {
        return carouselObjects;
    }
}
