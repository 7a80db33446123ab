/*
 * Keeps distinct long values in insertion order inside a long array held in a Serializable field,
 * with size counting the used slots. add skips values already present by a linear scan. removeAt
 * shifts later entries left by one.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class LongList {
    public int size;
    /**
     * Every method casts this to long[], so it must hold such an array before add, contains or
     * removeAt are called.
     */
    public Serializable values;

    public LongList() {
    }

    public final void add(long j) {
        if (!contains(j)) {
            int i = this.size;
            long[] jArr2 = (long[]) this.values;
            if (i >= jArr2.length) {
                // Capacity doubles when full, for example from 4 to 8. The i + 1 term lets a
                // zero-length array grow to 1.
                long[] jArr = Arrays.copyOf(jArr2, Math.max(i + 1, jArr2.length * 2));
                this.values = jArr;
            }
            ((long[]) this.values)[i] = j;
            this.size = i + 1;
        }
    }

    public final boolean contains(long j) {
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (((long[]) this.values)[i2] == j) {
                return true;
            }
        }
        return false;
    }

    public final void removeAt(int i) {
        int i2 = this.size;
        // An index at or past size is ignored. The old last slot keeps its value but lies outside
        // size afterwards.
        if (i < i2) {
            while (i < i2 - 1) {
                long[] jArr = (long[]) this.values;
                jArr[i] = jArr[i + 1];
                i++;
            }
            this.size--;
        }
    }

    public LongList(int i, Serializable serializable) {
        this.size = i;
        this.values = serializable;
    }
}
