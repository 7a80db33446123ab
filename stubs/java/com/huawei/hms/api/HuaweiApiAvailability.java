/*
 * Stand-in for HMS's HuaweiApiAvailability: HMS is not available here, so the check answers
 * SERVICE_MISSING, or SUCCESS while a test sets available (a Huawei device).
 */
package com.huawei.hms.api;

import android.content.Context;

public final class HuaweiApiAvailability {
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    private HuaweiApiAvailability() {
    }

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public static boolean available;

    public int isHuaweiMobileServicesAvailable(Context context) {
        return available ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_MISSING;
    }
}
