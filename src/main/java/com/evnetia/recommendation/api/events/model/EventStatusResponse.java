/*
 * Wraps one EventStatus in the field data; getData returns null until it is set.
 */
package com.evnetia.recommendation.api.events.model;

import java.io.Serializable;

/** Event durum yanıt modeli */
public final class EventStatusResponse implements Serializable {

    private EventStatus data;

    public EventStatus getData() {
        return data;
    }

    public void setData(EventStatus data) {
        this.data = data;
    }
}
