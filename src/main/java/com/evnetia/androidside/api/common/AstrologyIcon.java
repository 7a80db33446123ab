/*
 * Immutable holder of one string, read back through getPng; the constructor accepts null.
 */
package com.evnetia.androidside.api.common;

public final class AstrologyIcon {
    public static final int $stable = 0;
    private final String png;

    public AstrologyIcon(String str) {
        this.png = str;
    }

    public final String getPng() {
        return this.png;
    }
}
