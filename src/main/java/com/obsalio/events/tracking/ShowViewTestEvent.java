/*
 * Tracking event with event code "n:shvt" that carries one optional path string, serialized by
 * Gson under the key "eb". The path stays null until setPath is called.
 */
package com.obsalio.events.tracking;

import com.obsalio.ObsalioEvent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShowViewTestEvent  extends ObsalioEvent {

    @SerializedName("eb")
    @Expose
    @Nullable private String path;

    @NonNull
    @Override
    public String eventCode() {
        return "n:shvt";
    }

    public final void setPath(@NonNull String path) {
        this.path = path;
    }
}
