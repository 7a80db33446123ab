/*
 * Width and height of a frame, held as strings that may carry a "px" suffix. The constructor
 * requires both to be non-null.
 */
package com.evnetia.androidside.api.common;

import kotlin.jvm.internal.Intrinsics;

public final class FrameDimension {
    public static final int $stable = 0;
    private final String height;
    private final String width;

    public FrameDimension(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "width");
        Intrinsics.checkNotNullParameter(str2, "height");
        this.width = str;
        this.height = str2;
    }

    public final String getHeight() {
        return this.height;
    }

    public final String getWidth() {
        return this.width;
    }

    /**
     * Removes every "px" and parses the rest as an int. "250px" and "250" both give 250, while
     * "250.5px" or "auto" throws NumberFormatException. The value is not scaled by screen density.
     */
    public final int heightAsDp() {
        return Integer.parseInt(this.height.replace("px", ""));
    }
}
