/*
 * Tracking event with event code "n:shv" that carries one optional string, serialized by Gson
 * under the key "ea". The string stays null until setCode is called.
 */
package com.obsalio.events.tracking;

import com.obsalio.ObsalioEvent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShowViewEvent extends ObsalioEvent {

    @SerializedName("ea")
    @Expose
    @Nullable private String code;

    @NonNull
    @Override
    public String eventCode() {
        return "n:shv";
    }

    public final void setCode(@NonNull String code) {
        this.code = code;
    }
}
