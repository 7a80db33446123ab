/*
 * Holds one Boolean collector status; the wrapper type lets an unset value stay null instead of
 * false.
 */
package com.evnetia.recommendation.api.events.model;

import java.io.Serializable;

/** Durum veri modeli */
public final class EventStatus implements Serializable {

    private Boolean collectorStatus;

    public Boolean getCollectorStatus() {
        return collectorStatus;
    }

    public void setCollectorStatus(Boolean collectorStatus) {
        this.collectorStatus = collectorStatus;
    }
}
