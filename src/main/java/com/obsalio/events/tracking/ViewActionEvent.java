/*
 * Tracking event with event code "n:va" that carries a code under the Gson key "ea" and an integer
 * action type under "ed". Each field stays null until its setter runs.
 */
package com.obsalio.events.tracking;

import com.obsalio.ObsalioEvent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewActionEvent extends ObsalioEvent {

    @SerializedName("ea")
    @Expose
    @Nullable private String code;

    @SerializedName("ed")
    @Expose
    @Nullable private Integer actionType;

    @NonNull
    @Override
    public String eventCode() {
        return "n:va";
    }

    /**
     * Stores the integer from the enum's getValue rather than the enum itself, so "ed" is written
     * as a number.
     */
    public final void setActionType(@NonNull ViewActionType actionType) {
        this.actionType = actionType.getValue();
    }

    public final void setCode(@NonNull String code) {
        this.code = code;
    }
}
