/*
 * Stand-in for HMS's HmsInstanceId: HMS is not available here, so getToken throws, or, while a test
 * sets HuaweiApiAvailability.available (a Huawei device), answers the token the test hands it.
 */
package com.huawei.hms.aaid;

import android.content.Context;

public final class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** The device's push token while HMS is available. */
    public static String token;

    public String getToken(String appId, String scope) {
        if (com.huawei.hms.api.HuaweiApiAvailability.available) return token;
        throw new IllegalStateException("Huawei Mobile Services are not available");
    }
}
