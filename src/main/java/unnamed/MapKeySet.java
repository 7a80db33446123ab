/*
 * Read-only key-set view of an immutable map. Membership and size come from the map, while
 * iteration and copying come from the key list passed in. The map and the list have to hold the
 * same keys for the set to be consistent.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet extends ImmutableSetBase {
    public final transient ImmutableMapBase map;
    public final transient ImmutableListBase list;

    public MapKeySet(ImmutableMapBase map, ImmutableListImpl list) {
        super(1);
        this.map = map;
        this.list = list;
    }

    @Override
    public final int copyTo(Object[] objectArray) {
        return this.list.copyTo(objectArray);
    }

    @Override
    public final boolean contains(Object object) {
        // Membership is a map lookup, not a scan of the list.
        if(this.map.get(object) != null) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        // Both iterators start at index 0, so iteration order follows the list.
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final ReadOnlyListIterator readOnlyIterator() {
        return this.list.listIterator(0);
    }
}
