/* Stand-in for Google Mobile Ads' AdSize: a banner size in dp; FLUID for the fluid size. */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize FLUID = new AdSize(0, 0);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return this == FLUID ? "fluid" : width + "x" + height;
    }
}
