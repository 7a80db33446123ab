/*
 * Collects bytes into a growable array while filling is true; append copies a slice of a source
 * array after the current length and ignores calls when not filling.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitBuffer {
    public static final byte[] START_CODE = {0, 0, 1};
    public boolean filling;
    public int state;
    public int length;
    public int position;
    public byte[] data;

    // Appends source[from, to) while filling, doubling the needed size when the buffer is too small.
    public final void append(int from, byte[] source, int to) {
        if (this.filling) {
            int count = to - from;
            byte[] current = this.data;
            // data must already be allocated, or reading its length throws NullPointerException.
            int capacity = current.length;
            int required = count + this.length;
            // Grows to twice the needed size, e.g. length 100 plus 60 new bytes in a 128-byte
            // array needs 160, so the new array holds 320.
            if (capacity < required) {
                this.data = Arrays.copyOf(current, required + required);
            }
            System.arraycopy(source, from, this.data, this.length, count);
            this.length += count;
        }
    }
}
