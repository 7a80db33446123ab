/*
 * Immutable value holding width, height, density and gravity, with equality based on all four
 * fields.
 */
package unnamed;

public final class Dimensions {

    /**
     * Zero size, density 1.0 and gravity 0; note that the constructor takes density before
     * gravity.
     */
    public static final Dimensions DEFAULT = new Dimensions(0, 0, 1.0f, 0);

    public final int width;
    public final int height;
    public final int gravity;
    public final float density;

    public Dimensions(int width, int height, float density, int gravity) {
        this.width = width;
        this.height = height;
        this.gravity = gravity;
        this.density = density;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dimensions)) {
            return false;
        }
        Dimensions other = (Dimensions) obj;
        // Density is compared with ==, so a NaN density makes a copy unequal, and only the
        // identity check above matches it to itself.
        if (!(this.width == other.width && this.height == other.height && this.gravity == other.gravity
                && this.density == other.density)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int width = this.width;
        int height = this.height;
        int gravity = this.gravity;
        // Example: DEFAULT hashes to ((217*31+0)*31+0)*31 plus floatToRawIntBits(1.0f), which is
        // 6464647 + 1065353216 = 1071817863.
        return ((((((width + 217) * 31) + height) * 31) + gravity) * 31) + Float.floatToRawIntBits(this.density);
    }
}
