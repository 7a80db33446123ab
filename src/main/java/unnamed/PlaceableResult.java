/*
 * Value pair of a layout result and a placeable. Equality, hashing and text compare or print both
 * fields. Readiness is answered by the placeable's layout node.
 */
package unnamed;

public final class PlaceableResult implements PlaceableContainer {

    public final LayoutResult result;
    public final Placeable2 placeable;

    public PlaceableResult(LayoutResult result, Placeable2 placeable) {
        this.result = result;
        this.placeable = placeable;
    }

    @Override
    public boolean isPlaceableReady() {
        // Ready only while the placeable's layout node reports being attached.
        return this.placeable.getLayoutNode().isAttached();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlaceableResult)) {
            return false;
        } else {
            PlaceableResult that = (PlaceableResult)other;
            // Both fields must match for two pairs to be equal.
            if (!NullSafety.areEqual(this.result, that.result)) {
                return false;
            } else {
                return NullSafety.areEqual(this.placeable, that.placeable);
            }
        }
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both fields directly, so neither may be null when hashed. The standard
        // 31 multiplier combines them, keeping equal pairs at equal hashes.
        int resultHash = this.result.hashCode();
        return resultHash * 31 + this.placeable.hashCode();
    }

    @Override
    public String toString() {
        return "PlaceableResult(result=" + this.result + ", placeable=" + this.placeable + ")";
    }
}
