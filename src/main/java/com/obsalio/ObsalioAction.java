package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What opening a push (or one of its buttons or carousel items) does: "deeplink" opens the app on
 * the link, "url" opens the app on the web address, "browser" opens the address outside the app;
 * none, or "app", only opens the app.
 */
public final class ObsalioAction extends BaseModel {
    @SerializedName("tp")
    @Expose
    private String type;
    @SerializedName("v")
    @Expose
    private String value;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
