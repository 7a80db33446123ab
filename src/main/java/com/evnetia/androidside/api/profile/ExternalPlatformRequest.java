/*
 * Immutable request pairing a platform name with a Platform that holds the external id on that
 * platform.
 */
package com.evnetia.androidside.api.profile;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalPlatformRequest {
    public static final int $stable = 0;
    private final Platform platformData;
    private final String platformName;

    public ExternalPlatformRequest(String platformName, Platform platformData) {
        // Both arguments are checked, name first, so a null argument throws before either field is
        // set.
        Intrinsics.checkNotNullParameter(platformName, "platformName");
        Intrinsics.checkNotNullParameter(platformData, "platformData");
        this.platformName = platformName;
        this.platformData = platformData;
    }

    public final Platform getPlatformData() {
        return this.platformData;
    }

    public final String getPlatformName() {
        return this.platformName;
    }
}
