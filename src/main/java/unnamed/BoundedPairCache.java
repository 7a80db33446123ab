/*
 * LinkedHashMap whose size is capped by the owning BoundedEventStore's maxSize. When an insert
 * pushes the map over that limit, the eldest entry's key and the second element of its Pair value
 * are appended to the owner's evictedEntries, and the map then drops the entry.
 */
package unnamed;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedPairCache extends LinkedHashMap {
    final BoundedEventStore owner;

    public BoundedPairCache(BoundedEventStore store) {
        this.owner = store;
    }

    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry eldest) {
        synchronized (this.owner) {
            int size = size();
            BoundedEventStore store = this.owner;
            int maxSize = store.maxSize;
            // Example: with maxSize 3, a fourth put gives size 4 > 3, so the eldest pair is
            // recorded and true is returned, and the map removes it.
            if (size <= maxSize) {
                return false;
            }
            store.evictedEntries.add(new Pair<>((String) eldest.getKey(), (String) ((Pair) eldest.getValue()).second));
            return size() > this.owner.maxSize;
        }
    }
}
