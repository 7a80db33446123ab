package com.obsalio.events.tracking;

/** The kind of action on a tracked view; its number goes out under "ed". */
public enum ViewActionType {
    CLICK(1), LONG_CLICK(2);

    private final int value;

    ViewActionType(int value) {
        this.value = value;
    }

    public final Integer getValue() {
        return value;
    }
}
