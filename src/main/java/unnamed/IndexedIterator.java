/*
 * Read-only iterator that walks an IndexedSequence by position, from 0 up to the size read at
 * construction, so any elements beyond that size are never visited. next throws
 * NoSuchElementException once the end is reached, and remove is unsupported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator {
    public final IndexedSequence source;
    public int index;
    public final int size;

    public IndexedIterator(IndexedSequence source) {
        this.source = source;
        this.index = 0;
        this.size = source.size();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.index;
        if (i >= this.size) {
            throw new NoSuchElementException();
        }
        this.index = i + 1;
        return this.source.elementAt(i);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
