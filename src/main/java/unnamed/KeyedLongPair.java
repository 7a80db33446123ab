/*
 * Holds two nullable Long values and exposes them as a map keyed by the Integers 0 and 1.
 */
package unnamed;

import java.util.HashMap;

public final class KeyedLongPair extends AbstractKeyedData {
    public Long first;
    public Long second;

    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        // Null values are stored as-is, so both keys are always present.
        hashMap.put(0, this.first);
        hashMap.put(1, this.second);
        return hashMap;
    }

    public KeyedLongPair(int i) {
        super(i);
    }
}
