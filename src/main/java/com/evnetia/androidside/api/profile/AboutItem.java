/*
 * Holds one nullable sideHeadline string behind a plain getter and setter; UserUpdateRequest
 * carries an instance of it as premium.
 */
package com.evnetia.androidside.api.profile;

public final class AboutItem {
    public static final int $stable = 8;
    private String sideHeadline;

    public final String getSideHeadline() {
        return this.sideHeadline;
    }

    public final void setSideHeadline(String sideHeadline) {
        this.sideHeadline = sideHeadline;
    }
}
