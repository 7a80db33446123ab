/*
 * One home-screen widget: a required id, an optional title, type, href and showMore flag, and its
 * parsed WidgetData. data is the only mutable field, so a payload can be attached after
 * construction through setData.
 */
package com.evnetia.androidside.api.common;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Widget {
    public static final int $stable = 8;
    /**
     * May be null, for example when no data was passed or when it is given the null that
     * parseWidgetData returns for an unknown type.
     */
    private WidgetData data;
    private final String href;
    private final String id;
    private final Boolean showMore;
    private final String title;
    private final String type;

    public Widget(String str, String str2, String str3, String str4, Boolean bool, WidgetData widgetData) {
        Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
        this.title = str2;
        this.type = str3;
        this.href = str4;
        this.showMore = bool;
        this.data = widgetData;
    }

    public final WidgetData getData() {
        return this.data;
    }

    public final String getHref() {
        return this.href;
    }

    public final String getId() {
        return this.id;
    }

    public final Boolean getShowMore() {
        return this.showMore;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final void setData(WidgetData widgetData) {
        this.data = widgetData;
    }

    public String toString() {
        // Prints only the id and the type, for example "id : w1 , type : slider"; title, href and
        // data are left out.
        return "id : " + this.id + " , type : " + this.type;
    }

    // Default-arguments constructor: bits 8, 16 and 32 of the mask leave href, showMore and data unset.
    public /* synthetic */ Widget(String str, String str2, String str3, String str4, Boolean bool, WidgetData widgetData, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // A mask of 8 | 32 = 40 passes null for href and data but keeps the given showMore. Bits
        // 1, 2 and 4 are not tested, so id, title and type always come from the arguments.
        this(str, str2, str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : bool, (i & 32) != 0 ? null : widgetData);
    }
}
