/*
 * Entry-set view over the map Lt2: size is the stored length, and the membership test asks the map
 * itself. Iteration and copying into an array go through the list view returned by t(), and G
 * supplies a new Eu2 over this set.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends Nt2 {
    public final transient Lt2 map;
    public final transient Object[] values;
    public final transient int length;

    public ImmutableEntrySet(Lt2 projection, Object[] containerArray, int capacity) {
        this.map = projection;
        this.values = containerArray;
        this.length = capacity;
    }

    @Override
    public final It2 G() {
        return new Eu2(this);

    }

    @Override
    public final int a(Object[] output, int outputIndex) {
        It2 collectionView = t();
        return collectionView.a(output, outputIndex);
    }

    @Override
    public final boolean contains(Object candidate) {
        boolean isMapEntry = candidate instanceof Map.Entry;
        if (isMapEntry) {
            Map.Entry entry = (Map.Entry) candidate;
            Object key = entry.getKey();
            Object expectedValue = entry.getValue();

            // A non-entry is never contained, nor is an entry with a null value; key k with value
            // v counts only when map.get(k) equals v.
            boolean nonNull = expectedValue != null;
            if (nonNull) {
                if (expectedValue.equals(this.map.get(key))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        It2 collection = t();
        return collection.listIterator(0);
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final Ya1 w_3() {
        It2 collectionView = t();
        return collectionView.listIterator(0);
    }
}
