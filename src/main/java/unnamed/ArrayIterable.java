/*
 * Wraps an object array as a Sequence, delegating iteration over that same array to
 * ArrayIterators.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterable implements Sequence<Object> {
    public final Object[] array;

    public ArrayIterable(Object[] array) {
        this.array = array;
    }

    @Override
    public final Iterator<Object> iterator() {
        return ArrayIterators.iterator(array);
    }
}
