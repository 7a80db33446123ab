/*
 * Walks an IndexedCollection by position, returning get(0), get(1) and so on up to the size read
 * at construction. Removal through this iterator is not supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator {
    public final IndexedCollection collection;
    public final int size;
    public int index;

    public ArrayIterator(IndexedCollection indexedCollection) {
        this.collection = indexedCollection;
        this.index = 0;
        // The size is read once here, so elements added to the collection later are never reached,
        // and next keeps asking get for indices up to this count.
        this.size = indexedCollection.size();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            IndexedCollection indexedCollection = this.collection;
            int i = this.index;
            this.index = i + 1;
            return indexedCollection.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
