/*
 * Describes a reels analytics event with one value, akis, under the key "ea" and the event code
 * "jawbe".
 */
package com.evnetia.androidside.util.obsalio;

import com.obsalio.ObsalioEvent;

import com.google.gson.annotations.SerializedName;

public final class ObsalioEventReels extends ObsalioEvent {

    @SerializedName("ea")
    private String akis;

    public final String getAkis() {
        return this.akis;
    }

    public final void setAkis(String akis) {
        this.akis = akis;
    }

    @Override
    public String eventCode() {
        return "jawbe";
    }

}
