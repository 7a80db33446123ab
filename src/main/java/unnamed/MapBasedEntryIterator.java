/*
 * Iterates over the entries of the multimap's backing map and converts each one through
 * multimap.a; remove deletes the last returned entry from the backing map, clears its value
 * collection and lowers map.d.e by that collection's size.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapBasedEntryIterator implements Iterator {
    /**
     * Collection of the entry last returned by next; it is null before the first next and after
     * each remove, and remove checks for that.
     */
    public Collection currentValues;
    public final Iterator entries;
    public final Us2 multimap;

    public MapBasedEntryIterator(Us2 map) {
        this.multimap = map;
        this.entries = map.c.entrySet().iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.entries.next();
        Collection collection = (Collection) entry.getValue();
        this.currentValues = collection;
        return this.multimap.a(entry);
    }

    @Override // java.util.Iterator
    public final void remove() {
        xs2.f("no calls to next() since the last call to remove()", this.currentValues != null);
        this.entries.remove();
        Us2 map = this.multimap;
        // Subtracted before the clear, so a collection of 3 values lowers it by 3.
        map.d.e -= this.currentValues.size();
        this.currentValues.clear();
        this.currentValues = null;
    }
}
