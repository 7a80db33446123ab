/*
 * Converts values by one constant factor: b multiplies by fontScale and a divides by it, so each
 * undoes the other.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float a(float value) {
        // Example: with fontScale 1.5, a(24) gives 16 and b(16) gives 24; a fontScale of 0 gives
        // infinity or NaN here.
        return value / this.fontScale;
    }

    @Override
    public final float b(float value) {
        return this.fontScale * value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaleConverter)) {
            return false;
        }
        // Float.compare and floatToIntBits agree, so NaN equals NaN, 0.0 differs from -0.0, and
        // equals stays consistent with hashCode.
        return Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.fontScale);
    }

    @Override
    public final String toString() {
        return FormatUtil.appendClosing(new StringBuilder("LinearFontScaleConverter(fontScale="), this.fontScale, ')');
    }
}
