/*
 * Iterates an IndexedSource by index from zero, reading size() on every call so a change in size
 * during iteration is seen.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexIterator implements Iterator {
    public final IndexedSource source;
    public int position = 0;

    public IndexIterator(IndexedSource source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.source.size();
    }

    @Override
    public final Object next() {
        if (this.position < this.source.size()) {
            return this.source.get(this.position++);
        }
        // Past the end it throws without advancing, with a message built from the position and
        // this prefix.
        throw new NoSuchElementException(TextJoin.withPrefix(this.position, "Out of bounds index: "));
    }
}
