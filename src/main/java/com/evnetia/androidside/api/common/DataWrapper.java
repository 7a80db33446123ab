/*
 * Wraps the widget map of a home response. HomeResponse holds one of these as its data, and the
 * constructor rejects a null map.
 */
package com.evnetia.androidside.api.common;

import kotlin.jvm.internal.Intrinsics;

public final class DataWrapper {
    public static final int $stable = 8;
    private final WidgetMapWrapper widgetMap;

    public DataWrapper(WidgetMapWrapper widgetMapWrapper) {
        Intrinsics.checkNotNullParameter(widgetMapWrapper, "widgetMap");
        this.widgetMap = widgetMapWrapper;
    }

    public final WidgetMapWrapper getWidgetMap() {
        return this.widgetMap;
    }
}
