/*
 * Wraps a packed long holding a type index in the bits above the low 32 and a float value in the
 * low 32. The static helpers work on raw longs so callers can skip allocating the wrapper.
 */
package unnamed;

public final class TextUnit {
    public final long packedValue;

    /**
     * Entries are indexed 0 to 2 by typeOf. Masked index bits above 2 throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final TextUnitType[] types = {new TextUnitType(0L), new TextUnitType(4294967296L), new TextUnitType(8589934592L)};

    public static final long UNSPECIFIED = TextUnitKt.pack(0L, Float.NaN);

    public static final boolean areEqual(long j1, long j2) {
        return j1 == j2;
    }

    public static final long typeOf(long j) {
        // Keeps the masked bits above the low 32 and shifts them down to form the index. For
        // example, a packed 4294967296L | bits gives index 1.
        return types[(int) ((j & 1095216660480L) >>> 32)].type;
    }

    public static final float valueOf(long j) {
        // Reinterprets the low 32 bits as IEEE float bits without any conversion.
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static int hashCodeOf(long j) {
        // Folds the high half into the low half with XOR, so equal packed values always hash
        // alike.
        return (int) (j ^ (j >>> 32));
    }

    public static String toStringOf(long j) {
        long type = typeOf(j);
        // Index 1 prints "<value>.sp" and index 2 prints "<value>.em". Any other type prints
        // "Invalid".
        if (TextUnitType.areEqual(type, 0L)) {
            return "Unspecified";
        } else if (TextUnitType.areEqual(type, 4294967296L)) {
            return valueOf(j) + ".sp";
        } else if (TextUnitType.areEqual(type, 8589934592L)) {
            return valueOf(j) + ".em";
        } else {
            return "Invalid";
        }
    }

    public TextUnit(long j) {
        this.packedValue = j;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof TextUnit) && this.packedValue == ((TextUnit) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return hashCodeOf(this.packedValue);
    }

    @Override
    public final String toString() {
        return toStringOf(this.packedValue);
    }
}
