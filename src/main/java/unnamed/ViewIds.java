package unnamed;

import android.util.SparseIntArray;

/**
 * The views a binding finds by id (its viewsWithIds): the ids given take slots 1, 2, ... in order
 * (slot 0 is the root).
 */
final class ViewIds {
    private ViewIds() {
    }

    static SparseIntArray inSlotOrder(int... ids) {
        SparseIntArray slots = new SparseIntArray();
        for (int i = 0; i < ids.length; i++) {
            slots.put(ids[i], i + 1);
        }
        return slots;
    }
}
