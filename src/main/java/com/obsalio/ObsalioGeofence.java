/*
 * Holds one geofence as Gson reads it from the short JSON keys below; the getters only expose the
 * parsed values.
 */
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A geofence of the app's config: its id, centre and radius in metres. */
public final class ObsalioGeofence extends BaseModel {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("lt")
    @Expose
    private double latitude;
    @SerializedName("ln")
    @Expose
    private double longitude;
    /**
     * A key missing from the JSON leaves the number at 0 and the id at null.
     */
    @SerializedName("r")
    @Expose
    private float radius;

    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }
}
