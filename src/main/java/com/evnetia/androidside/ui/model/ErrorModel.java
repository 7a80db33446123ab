/*
 * Mutable holder for an error's message, action, component, payload and numeric code, each
 * nullable and each with a plain getter and setter. The no-argument constructor goes through the
 * mask constructor, so the result has all five fields null.
 */
package com.evnetia.androidside.ui.model;

import com.evnetia.androidside.api.ErrorPayload;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorModel {
    public static final int $stable = 8;
    private String action;
    private String message;
    private ErrorPayload payload;
    private Integer code;
    private String component;

    /**
     * 31 is 1+2+4+8+16, so every mask bit is set and each of the five arguments becomes null.
     */
    public ErrorModel() {
        this(null, null, null, null, null, 31, null);
    }

    public final String getAction() {
        return this.action;
    }

    public final Integer getCode() {
        return this.code;
    }

    public final String getComponent() {
        return this.component;
    }

    public final String getMessage() {
        return this.message;
    }

    public final ErrorPayload getPayload() {
        return this.payload;
    }

    public final void setAction(String action) {
        this.action = action;
    }

    public final void setCode(Integer code) {
        this.code = code;
    }

    public final void setComponent(String component) {
        this.component = component;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setPayload(ErrorPayload payload) {
        this.payload = payload;
    }

    /**
     * Arguments are stored as given without checks, so any field may be null.
     */
    public ErrorModel(String message, String action, String component, ErrorPayload payload, Integer code) {
        this.message = message;
        this.action = action;
        this.component = component;
        this.payload = payload;
        this.code = code;
    }

    // Default-arguments constructor: each set bit of mask replaces that argument with null
    public ErrorModel(String message, String action, String component, ErrorPayload payload, Integer code, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 (2+4) nulls action and component but keeps message, payload and code
        // as passed.
        this((mask & 1) != 0 ? null : message,
                (mask & 2) != 0 ? null : action,
                (mask & 4) != 0 ? null : component,
                (mask & 8) != 0 ? null : payload,
                (mask & 16) != 0 ? null : code);
    }
}
