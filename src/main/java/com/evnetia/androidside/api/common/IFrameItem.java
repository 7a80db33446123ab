/*
 * Payload of an embedded frame widget: a URL and its frame dimensions, both required by the
 * constructor. parseWidgetData deserializes one of these for the iframe type and wraps it in
 * WidgetData.Single.
 */
package com.evnetia.androidside.api.common;

import kotlin.jvm.internal.Intrinsics;

public final class IFrameItem {
    public static final int $stable = 0;
    private final FrameDimensions dimensions;
    private final String url;

    public IFrameItem(String str, FrameDimensions frameDimensions) {
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(frameDimensions, "dimensions");
        this.url = str;
        this.dimensions = frameDimensions;
    }

    public final FrameDimensions getDimensions() {
        return this.dimensions;
    }

    public final String getUrl() {
        return this.url;
    }
}
