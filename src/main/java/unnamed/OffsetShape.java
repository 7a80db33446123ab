/*
 * Corner size that adds a fixed offset to another CornerSpec's size and never resolves below zero.
 * Nested offsets are collapsed at construction, so equals and hashCode compare the innermost shape
 * and the summed offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetShape
implements CornerSpec {
    public final float offset;
    public final CornerSpec shape;

    public OffsetShape(float f, CornerSpec spec) {
        // Flattens nested offsets into one wrapper around the innermost shape.
        while (spec instanceof OffsetShape) {
            OffsetShape offsetShape = (OffsetShape)spec;
            spec = offsetShape.shape;
            // E.g. new OffsetShape(2, new OffsetShape(3, s)) stores s with offset 5.
            f += (float)offsetShape.offset;
        }
        this.shape = spec;
        this.offset = f;
    }

    @Override
    public final float resolve(RectF rectF) {
        float f = this.shape.resolve(rectF);
        // Clamped at zero: an inner size of 4 with an offset of -6 resolves to 0, not -2.
        return Math.max(0.0f, f + (float)this.offset);
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return true;
        }
        if (!(object instanceof OffsetShape)) {
            return false;
        }
        object = (OffsetShape)object;
        CornerSpec otherShape = ((OffsetShape)object).shape;
        // Both the inner shapes, compared with their own equals, and the offsets must match.
        if (!(bl = (bl = ((CornerSpec)this.shape).equals(otherShape)) && (float)this.offset == ((OffsetShape)object).offset)) {
            bl = false;
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.shape, Float.valueOf(this.offset)});
    }
}
