/* Stand-in for HMS's HmsInstanceId: HMS is not available here, so getToken throws; while a test makes HMS available (HuaweiApiAvailability.available), it answers the token the test set (token). */
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.api.HuaweiApiAvailability;

public final class HmsInstanceId {
    public static String token;

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) {
        if (HuaweiApiAvailability.available && token != null) return token;
        throw new IllegalStateException("Huawei Mobile Services are not available");
    }
}
