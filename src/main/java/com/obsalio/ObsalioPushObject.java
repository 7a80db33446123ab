package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An Obsalio push, as its JSON comes under the data key "_nm": its ids, title and text, its action,
 * buttons and style, and the custom JSON it hands the app (a button's, once that button is tapped).
 */
public final class ObsalioPushObject extends BaseModel {
    @SerializedName("pid")
    @Expose
    private String pushId;
    @SerializedName("piid")
    @Expose
    private String pushInstanceId;
    @SerializedName("t")
    @Expose
    private String title;
    @SerializedName("m")
    @Expose
    private String message;
    @SerializedName("a")
    @Expose
    private ObsalioAction pushAction;
    @SerializedName("ia")
    @Expose
    private List<ObsalioInteractiveAction> interactiveActions;
    @SerializedName("ps")
    @Expose
    private ObsalioPushStyle pushStyle;
    @SerializedName("cj")
    @Expose
    private String customJson;
    @SerializedName("aid")
    @Expose
    private String actionId;

    public String getPushId() {
        return pushId;
    }

    public String getPushInstanceId() {
        return pushInstanceId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public ObsalioAction getPushAction() {
        return pushAction;
    }

    public List<ObsalioInteractiveAction> getInteractiveActions() {
        return interactiveActions;
    }

    public ObsalioPushStyle getPushStyle() {
        return pushStyle;
    }

    public void setCustomJson(String customJson) {
        this.customJson = customJson;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }
}
