/*
 * Tracking event with event code "n:vat" that carries a path under the Gson key "eb" and an
 * integer action type under "ed". Each field stays null until its setter runs.
 */
package com.obsalio.events.tracking;

import com.obsalio.ObsalioEvent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewActionTestEvent extends ObsalioEvent {
    @SerializedName("eb")
    @Expose
    @Nullable
    private String path;

    @SerializedName("ed")
    @Expose
    @Nullable
    private Integer actionType;

    @NonNull
    @Override
    public String eventCode() {
        return "n:vat";
    }

    /**
     * Keeps only the integer from the enum's getValue, so the serialized "ed" field is a number,
     * not an enum name.
     */
    public final void setActionType(@NonNull ViewActionType actionType) {
        this.actionType = actionType.getValue();
    }

    public final void setPath(@NonNull String path) {
        this.path = path;
    }
}
