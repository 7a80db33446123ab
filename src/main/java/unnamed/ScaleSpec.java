/*
 * Value type for width, height, scale and padding, with field-wise equality. DEFAULT has zero size
 * and padding and a scale of 1.0.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class ScaleSpec {
    public static final ScaleSpec DEFAULT = new ScaleSpec(0, 0, 1.0f, 0);
    public final int height;
    public final float scale;
    public final int width;
    public final int padding;

    static {
        // The results are discarded.
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
        Util.intToStringMaxRadix(2);
        Util.intToStringMaxRadix(3);
    }

    public ScaleSpec(int width, int height, float scale, int padding) {
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.scale = scale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScaleSpec) {
            ScaleSpec scaleSpec = (ScaleSpec) obj;
            int i = scaleSpec.padding;
            // Scale is compared with ==, so 0.0f equals -0.0f, and two different instances with a
            // NaN scale are never equal.
            return this.width == scaleSpec.width && this.height == scaleSpec.height && this.padding == i && this.scale == scaleSpec.scale;
        }
        return false;
    }

    public final int hashCode() {
        // Width, height and padding pass through the 31-multiplier chain, and the raw bits of
        // scale are added last. For DEFAULT: 217*31*31*31 = 6464647, plus 1065353216 for 1.0f,
        // gives 1071817863.
        return Float.floatToRawIntBits(this.scale) + ((((((217 + this.width) * 31) + this.height) * 31) + this.padding) * 31);
    }
}
