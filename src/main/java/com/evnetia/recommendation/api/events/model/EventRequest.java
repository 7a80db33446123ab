/*
 * Mutable envelope for sending one event. Gson writes each field under a one- or two-letter key,
 * with the nested eventBase and eventPayload objects inside it. Setters store values as given
 * without validation, so any field not set stays null.
 */
package com.evnetia.recommendation.api.events.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Event request model
 */
public final class EventRequest implements Serializable {

    @SerializedName("dt")
    private String deviceType;

    /**
     * EventBaseData declares no fields, so when set it serializes as an empty JSON object under
     * eb.
     */
    @SerializedName("eb")
    private EventBaseData eventBase;

    /**
     * Carries the event details under ep; those use EventPayload's own short keys.
     */
    @SerializedName("ep")
    private EventPayload eventPayload;

    @SerializedName("o")
    private String organization;

    @SerializedName("p")
    private String product;

    @SerializedName("s")
    private String sessionId;

    @SerializedName("u")
    private String userId;

    public String getDeviceType() {
        return deviceType;
    }

    public EventBaseData getEventBase() {
        return eventBase;
    }

    public EventPayload getEventPayload() {
        return eventPayload;
    }

    public String getOrganization() {
        return organization;
    }

    public String getProduct() {
        return product;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEventBase(EventBaseData eventBase) {
        this.eventBase = eventBase;
    }

    public void setEventPayload(EventPayload eventPayload) {
        this.eventPayload = eventPayload;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
