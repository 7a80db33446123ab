/*
 * Treats the wrapped int as an unsigned 32-bit value for ordering and text, while equality and
 * hashing use the raw bits.
 */
package unnamed;

public final class UIntValue implements Comparable {
    public final int data;

    public UIntValue(int data) {
        this.data = data;
    }

    @Override
    public final int compareTo(Object o) {
        // Example: -1 becomes MAX_VALUE and 1 becomes MIN_VALUE + 1, so -1 (4294967295 unsigned)
        // sorts after 1.
        int other = ((UIntValue) o).data;
        // Flipping the sign bit turns signed order into unsigned order.
        return IntComparisons.compare(this.data ^ Integer.MIN_VALUE, other ^ Integer.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isUInt = obj instanceof UIntValue;
        boolean equal = false;
        if (isUInt) {
            int other = ((UIntValue) obj).data;
            if (this.data == other) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return data;
    }

    /**
     * Widening to long and masking off the upper bits gives 4294967295 for -1, never a negative
     * number.
     */
    @Override
    public final String toString() {
        // Unsigned decimal form.
        return String.valueOf(data & 4294967295L);
    }
}
