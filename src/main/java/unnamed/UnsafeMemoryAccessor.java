/*
 * Memory accessor over sun.misc.Unsafe that sends byte and boolean access to helpers chosen by the
 * platform's byte order. Doubles and floats are stored as their raw long and int bit patterns.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends BaseMemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putByte(Object obj, long offset, byte value) {
        // The byte-order flag picks which helper writes the byte, and both branches take the same
        // arguments.
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            UnsafeAccess.putByteBigEndian(obj, offset, value);
        } else {
            UnsafeAccess.putByteLittleEndian(obj, offset, value);
        }
    }

    @Override
    public final double getDouble(Object obj, long offset) {
        // readLong takes offset before object, unlike writeLong. The bits are reinterpreted, not
        // converted, so 1.0 reads back from 0x3FF0000000000000.
        return Double.longBitsToDouble(readLong(offset, obj));
    }

    @Override
    public final float getFloat(Object obj, long offset) {
        return Float.intBitsToFloat(readInt(offset, obj));
    }

    @Override
    public final boolean getBoolean(Object obj, long offset) {
        return UnsafeAccess.IS_BIG_ENDIAN ? UnsafeAccess.getBooleanBigEndian(obj, offset) : UnsafeAccess.getBooleanLittleEndian(obj, offset);
    }

    @Override
    public final void putBoolean(Object obj, long offset, boolean value) {
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            // true is stored as byte 1 and false as byte 0.
            UnsafeAccess.putByteBigEndian(obj, offset, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeAccess.putByteLittleEndian(obj, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putDouble(Object obj, long offset, double v) {
        writeLong(obj, offset, Double.doubleToLongBits(v));
    }

    @Override
    public final void putFloat(Object obj, long offset, float v) {
        // writeInt takes the bits before the offset, unlike writeLong's order.
        writeInt(obj, Float.floatToIntBits(v), offset);
    }
}
