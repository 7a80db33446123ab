/*
 * Holds two Boolean flags, one for device-token collector status and one for recommendation
 * status. Each stays null until set, and unboxing a null flag to boolean throws
 * NullPointerException.
 */
package com.evnetia.recommendation.api.reco.model;

import java.io.Serializable;

/** Durum veri modeli */
public final class RecoStatus implements Serializable {

    private Boolean deviceTokenCollectorStatus;

    private Boolean recommendationStatus;

    public Boolean getDeviceTokenCollectorStatus() {
        return deviceTokenCollectorStatus;
    }

    public Boolean getRecommendationStatus() {
        return recommendationStatus;
    }

    public void setDeviceTokenCollectorStatus(Boolean deviceTokenCollectorStatus) {
        this.deviceTokenCollectorStatus = deviceTokenCollectorStatus;
    }

    public void setRecommendationStatus(Boolean recommendationStatus) {
        this.recommendationStatus = recommendationStatus;
    }
}
