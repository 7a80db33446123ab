/*
 * Holds the mobile frame size of an iframe item. IFrameItem exposes it through getDimensions, and
 * the constructor rejects a null mobile dimension.
 */
package com.evnetia.androidside.api.common;

import kotlin.jvm.internal.Intrinsics;

public final class FrameDimensions {
    public static final int $stable = 0;
    private final FrameDimension mobile;

    public FrameDimensions(FrameDimension frameDimension) {
        Intrinsics.checkNotNullParameter(frameDimension, "mobile");
        this.mobile = frameDimension;
    }

    public final FrameDimension getMobile() {
        return this.mobile;
    }
}
