/*
 * Base for a laid-out item that holds a packed position (x in the high 32 bits, y in the low 32
 * bits) and a packed size-limit value. Changing either one through its setter recomputes the
 * clamped measured width and height and a centring layerOffset. The static PlacementScope helpers
 * flush the item if needed and call placeAtInternal with the requested offset plus that
 * layerOffset, mirroring x in right-to-left layouts.
 */
package unnamed;

public abstract class Placeable {
    public int measuredWidth = 0;

    public int measuredHeight = 0;
    public long position = SizePacking.pack(0, 0);
    public long size = PlaceableDefaults.defaultSize;

    public long layerOffset = 0L;

    public Object getParentData() {
        return null;
    }

    public int getPositionY() {
        // The mask keeps the low 32 bits, and the int cast restores a signed value.
        return (int)(this.position & 4294967295L);
    }

    public int getPositionX() {
        return (int)(this.position >> 32);
    }

    // Clamps the packed position values to the size limits and centres the layer offset on the difference.
    public final void updateLayerOffset() {
        this.measuredWidth = RangeMath.coerceIn((int)(this.position >> 32), LayoutConstraints.minWidth(this.size),
                LayoutConstraints.maxWidth(this.size));
        int height = this.measuredHeight = RangeMath.coerceIn((int)(this.position & 4294967295L),
                LayoutConstraints.minHeight(this.size), LayoutConstraints.maxHeight(this.size));
        int width = this.measuredWidth;
        long position = this.position;
        // For example, a width of 100 with limits 0 to 80 gives measuredWidth 80 and an x offset
        // of (80 - 100) / 2 = -10, with division truncating toward zero.
        this.layerOffset = Launch.pack((width - (int)(position >> 32)) / 2, (height - (int)(position & 4294967295L)) / 2);
    }

    public void placeAt(long position, float zIndex, ObserverCanvas layerBlock) {
        this.placeAtInternal(position, zIndex, null);
    }

    public abstract void placeAtInternal(long position, float zIndex, Function1<? super LayerScope, Unit> layerBlock);

    public final void setPosition(long value) {
        // Skips the recomputation when the value is unchanged.
        if (!PackedSize.areEqual(this.position, value)) {
            this.position = value;
            this.updateLayerOffset();
        }
    }

    public final void setSize(long value) {
        if (!LayoutConstraints.areEqual(this.size, value)) {
            this.size = value;
            this.updateLayerOffset();
        }
    }

    public static abstract class PlacementScope {

        public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
            // Fails fast if scope is null.
            scope.getClass();
            long offset = Launch.pack(x, y);
            flushIfNeeded(scope, placeable);
            // Adding layerOffset shifts the item by the centring offset computed in
            // updateLayerOffset.
            placeable.placeAtInternal(OffsetMath.plus(offset, placeable.layerOffset), 0.0f, (Function1)null);
        }

        public static void place(PlacementScope scope, Placeable placeable, long value) {
            scope.getClass();
            flushIfNeeded(scope, placeable);
            placeable.placeAtInternal(OffsetMath.plus(value, placeable.layerOffset), 0.0f, (Function1)null);
        }

        public static void placeRelative(PlacementScope scope, Placeable placeable, int x, int y) {
            long offset = Launch.pack(x, y);
            // A left-to-right layout, or a scope of zero width, places the item without mirroring.
            if (scope.getLayoutDirection() == Direction.Ltr || scope.getWidth() == 0) {
                flushIfNeeded(scope, placeable);
                placeable.placeAtInternal(OffsetMath.plus(offset, placeable.layerOffset), 0.0f, (Function1)null);
                return;
            }

            // Mirrors x inside the scope width. For example, width 300, measuredWidth 100 and x 20
            // give x 180, while y is unchanged.
            long mirrored = Launch.pack(scope.getWidth() - placeable.measuredWidth - (int)(offset >> 32), (int)(offset & 4294967295L));
            flushIfNeeded(scope, placeable);
            placeable.placeAtInternal(OffsetMath.plus(mirrored, placeable.layerOffset), 0.0f, (Function1)null);
        }

        public static void placeRelativeWithLayer(PlacementScope scope, Placeable placeable) {
            PlaceableDefaults.DefaultLayerBlock layerBlock = PlaceableDefaults.defaultLayerBlock;
            // Always places at the origin, passing the default layer block instead of null.
            long offset = Launch.pack(0, 0);
            if (scope.getLayoutDirection() == Direction.Ltr || scope.getWidth() == 0) {
                flushIfNeeded(scope, placeable);
                placeable.placeAtInternal(OffsetMath.plus(offset, placeable.layerOffset), 0.0f, layerBlock);
                return;
            }

            long mirrored = Launch.pack(scope.getWidth() - placeable.measuredWidth - (int)(offset >> 32), (int)(offset & 4294967295L));
            flushIfNeeded(scope, placeable);
            placeable.placeAtInternal(OffsetMath.plus(mirrored, placeable.layerOffset), 0.0f, layerBlock);
        }

        /**
         * Runs before every placement, and only FlushablePlaceable items are flushed.
         */
        public static final void flushIfNeeded(PlacementScope scope, Placeable placeable) {
            scope.getClass();
            if (placeable instanceof FlushablePlaceable) {
                ((FlushablePlaceable)placeable).flush();
            }
        }

        public abstract Direction getLayoutDirection();

        public abstract int getWidth();
    }
}
