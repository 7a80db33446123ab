/*
 * Wraps a replaceable list of Widget entries; the constructor and setWidgets both throw on a null
 * list, so getWidgets never returns null.
 */
package com.evnetia.androidside.api.common;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetMapWrapper {
    public static final int $stable = 8;
    private List<Widget> widgets;

    public WidgetMapWrapper(List<Widget> widgets) {
        Intrinsics.checkNotNullParameter(widgets, "widgets");
        this.widgets = widgets;
    }

    public final List<Widget> getWidgets() {
        return this.widgets;
    }

    public final void setWidgets(List<Widget> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.widgets = list;
    }
}
