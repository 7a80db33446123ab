/*
 * Wraps one RecoStatus in the field data, in the same way as EventStatusResponse; getData returns
 * null until it is set.
 */
package com.evnetia.recommendation.api.reco.model;

import java.io.Serializable;

/** Öneri durum yanıt modeli */
public final class RecoStatusResponse implements Serializable {

    private RecoStatus data;

    public RecoStatus getData() {
        return data;
    }

    public void setData(RecoStatus data) {
        this.data = data;
    }
}
