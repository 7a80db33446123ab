/*
 * Pairs a widget payload with its pagination state, as built by
 * WidgetPaginationResponseSerializer. The payload can be swapped through setData while the
 * pagination stays fixed. Both are null-checked on the way in, so neither getter returns null.
 */
package com.evnetia.androidside.api.common;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetPaginationResponse {
    public static final int $stable = 8;
    private WidgetData data;
    private final WidgetPagination pagination;

    public WidgetPaginationResponse(WidgetData data, WidgetPagination pagination) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(pagination, "pagination");
        this.data = data;
        this.pagination = pagination;
    }

    public final WidgetData getData() {
        return this.data;
    }

    public final WidgetPagination getPagination() {
        return this.pagination;
    }

    public final void setData(WidgetData widgetData) {
        Intrinsics.checkNotNullParameter(widgetData, "<set-?>");
        this.data = widgetData;
    }
}
