/*
 * Holds one non-null external id; Gson reads and writes it under the JSON key "external_id"
 * instead of the field name.
 */
package com.evnetia.androidside.api.profile;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Platform {
    public static final int $stable = 0;
    @SerializedName("external_id")
    private final String externalId;

    public Platform(String externalId) {
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        this.externalId = externalId;
    }

    public final String getExternalId() {
        return this.externalId;
    }
}
