/*
 * Top-level home response: a status string plus a DataWrapper holding the widget map. The
 * constructor requires both to be non-null, and the getters return them unchanged.
 */
package com.evnetia.androidside.api.common;

import kotlin.jvm.internal.Intrinsics;

public final class HomeResponse {
    public static final int $stable = 8;
    private final DataWrapper data;
    private final String status;

    public HomeResponse(String str, DataWrapper dataWrapper) {
        Intrinsics.checkNotNullParameter(str, "status");
        Intrinsics.checkNotNullParameter(dataWrapper, "data");
        this.status = str;
        this.data = dataWrapper;
    }

    public final DataWrapper getData() {
        return this.data;
    }

    public final String getStatus() {
        return this.status;
    }
}
