/*
 * Immutable stroke settings (enabled, width, color) used as a modifier factory. createModifierNode
 * builds a StrokeModifierNode and supplies a color source that returns the fixed color when there
 * is no brush. The constructor always sets brush to null, so that fallback source is always used.
 * equals and hashCode cover all four fields.
 */
package unnamed;

public final class StrokeStyle implements ModifierFactory {
    public final boolean enabled;
    public final float width;
    public final ColorSource brush;
    public final long color;

    public StrokeStyle(boolean enabled, float width, long color) {
        this.enabled = enabled;
        this.width = width;
        this.brush = null;
        this.color = color;
    }

    @Override
    public final Effect createEffect(InteractionSourceHolder holder, Composer composer) {
        composer.G(1257603829);
        composer.z();

        return ViewBindingAdapter.NONE;
    }

    @Override
    public final PlayerBase createModifierNode(InteractionSourceHolder holder) {
        ColorSource colorSource = this.brush;
        if(colorSource == null) {
            // The source reads color from this style; since color is final, it always returns the
            // constructor's value.
            colorSource = new ColorSource() {
                @Override
                public final long colorValue() {
                    return StrokeStyle.this.color;
                }
            };
        }

        return new StrokeModifierNode(holder, this.enabled, this.width, colorSource);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof StrokeStyle)) {
            return false;
        }

        StrokeStyle otherStyle = (StrokeStyle) other;
        if (enabled != otherStyle.enabled) return false;
        // Width is compared with FloatUtils and color with TimeFormat rather than with ==.
        if (!FloatUtils.equal(width, otherStyle.width)) return false;
        if (!Intrinsics.areEqual(brush, otherStyle.brush)) return false;
        return TimeFormat.equal(color, otherStyle.color);
    }

    @Override
    public final int hashCode() {
        // Starts from 1231 or 1237 for the boolean and mixes in each field with multiplier 31,
        // with a null brush adding 0; for example, true gives 1231, then 38161 before width is
        // folded in.
        int intState = enabled ? 1231 : 1237;
        intState *= 31;
        intState = StringUtils2.hashFloat(width, intState, 31);
        ColorSource brush = this.brush;
        if(brush == null) {
            intState += 0;
        }
        else {
            intState += brush.hashCode();
        }

        intState *= 31;
        int time = TimeFormat.unspecified;
        return intState + LongHasher.hash(color);
    }
}
