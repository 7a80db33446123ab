/*
 * A mutable float rectangle that can be shrunk in place to its intersection with other bounds and
 * tested for emptiness.
 */
package unnamed;

public final class MutableRect {
    public float left;
    public float top;
    public float right;
    public float bottom;

    /**
     * Clips in place; for example, (0,0,10,10) intersected with (5,5,20,20) becomes (5,5,10,10).
     */
    public final void intersect(float l, float t, float r, float b) {
        this.left = Math.max(l, this.left);
        this.top = Math.max(t, this.top);
        this.right = Math.min(r, this.right);
        this.bottom = Math.min(b, this.bottom);
    }

    public final boolean isEmpty() {
        // Rectangles with zero width or height, or with inverted edges such as those left by a
        // disjoint intersect, count as empty.
        return this.left >= this.right || this.top >= this.bottom;
    }

    @Override
    public final String toString() {
        return "MutableRect(" + AppUtils.floatToString(this.left) + ", " + AppUtils.floatToString(this.top) + ", " + AppUtils.floatToString(this.right) + ", " + AppUtils.floatToString(this.bottom) + ')';
    }
}
