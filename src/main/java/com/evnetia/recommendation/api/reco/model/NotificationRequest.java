/*
 * Mutable request body for a notification. Each @SerializedName key equals its field name, so the
 * JSON keys stay the same even if a Java field is renamed. Setters store values as given, and
 * unset fields remain null.
 */
package com.evnetia.recommendation.api.reco.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/** Bildirim istek modeli */
public final class NotificationRequest implements Serializable {

    /**
     * A plain string, so any structure inside it is built by the caller and is not parsed here.
     */
    @SerializedName("deviceInfo")
    private String deviceInfo;

    /**
     * Nested object that Gson serializes as its own JSON object under notificationInfo.
     */
    @SerializedName("notificationInfo")
    private NotificationInfo notificationInfo;

    @SerializedName("organization")
    private String organization;

    @SerializedName("product")
    private String product;

    @SerializedName("userId")
    private String userId;

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public NotificationInfo getNotificationInfo() {
        return notificationInfo;
    }

    public String getOrganization() {
        return organization;
    }

    public String getProduct() {
        return product;
    }

    public String getUserId() {
        return userId;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setNotificationInfo(NotificationInfo notificationInfo) {
        this.notificationInfo = notificationInfo;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
