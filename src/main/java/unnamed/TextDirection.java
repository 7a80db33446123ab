/*
 * Wraps an int direction code. Equality and hashing use only that code, and toString turns it into
 * a name.
 */
package unnamed;

public final class TextDirection {

    public final int value;

    public TextDirection(int value) {
        this.value = value;
    }

    public static final boolean areEqual(int i, int i1) {
        return i == i1;
    }

    /**
     * For example, 2 gives "Rtl", Integer.MIN_VALUE gives "Unspecified", and 0 or 6 give
     * "Invalid".
     */
    public static String toStringImpl(int i) {
        return areEqual(i, 1) ? "Ltr"
                : areEqual(i, 2) ? "Rtl"
                : areEqual(i, 3) ? "Content"
                : areEqual(i, 4) ? "ContentOrLtr"
                : areEqual(i, 5) ? "ContentOrRtl" : areEqual(i, Integer.MIN_VALUE) ? "Unspecified" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextDirection) && this.value == ((TextDirection) obj).value;
    }

    @Override
    public final int hashCode() {
        // Uses the code itself as the hash, so equal objects always hash equally.
        return this.value;
    }

    @Override
    public final String toString() {
        return toStringImpl(this.value);
    }
}
