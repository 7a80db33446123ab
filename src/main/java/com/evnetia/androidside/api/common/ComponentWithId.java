/*
 * Describes a component by type and id, with a route that can be set later through setRoute. Type
 * and id must be non-null at construction, while route may be null.
 */
package com.evnetia.androidside.api.common;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ComponentWithId {
    public static final int $stable = 8;
    /**
     * Gson reads and writes this field under the JSON key "idParam", while getId and the
     * constructor parameter call it id.
     */
    @SerializedName("idParam")
    private final String id;
    private String route;
    private final String type;

    public ComponentWithId(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "type");
        Intrinsics.checkNotNullParameter(str2, "id");
        this.type = str;
        this.id = str2;
        this.route = str3;
    }

    public final String getId() {
        return this.id;
    }

    public final String getRoute() {
        return this.route;
    }

    public final String getType() {
        return this.type;
    }

    public final void setRoute(String str) {
        this.route = str;
    }
}
