/*
 * Presents an int array as a read-only Collection of UIntValue objects. The array passed in is
 * kept by reference and not copied, so later writes to it show through. Queries scan the array
 * directly, and iteration boxes each int into a new UIntValue as it goes. Every mutating method,
 * here and on the iterator, throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class UIntArray
implements Collection,
CollectionMarker {
    public final int[] storage;

    public UIntArray(int[] intArray) {
        this.storage = intArray;
    }

    @Override
    public final boolean add(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Only UIntValue arguments can match; anything else, including a plain Integer, returns false.
     * The scan compares raw ints, so for storage {3, 5} and UIntValue 5 it stops at index 1 and
     * returns true.
     */
    @Override
    public final boolean contains(Object object) {
        if (object instanceof UIntValue) {
            int value = ((UIntValue)object).data;
            int[] values = this.storage;
            Intrinsics.checkNotNullParameter(values, "<this>");
            int index = 0;
            int length = values.length;
            while (true) {
                if (index >= length) {
                    index = -1;
                    break;
                }
                int element = values[index];
                if (value == element) break;
                ++index;
            }
            return index >= 0;
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // An empty argument counts as contained in any array, even an empty one.
        if (elements.isEmpty()) {
            return true;
        }
        // Stops at the first element that is missing, so {5, 9} against storage {3, 5} returns
        // false at 9.
        for (Object element : elements) {
            boolean found;
            if (element instanceof UIntValue) {
                int value = ((UIntValue)element).data;
                int[] values = this.storage;
                Intrinsics.checkNotNullParameter(values, "<this>");
                int index = 0;
                int length = values.length;
                while (true) {
                    if (index >= length) {
                        index = -1;
                        break;
                    }
                    int item = values[index];
                    if (value == item) break;
                    ++index;
                }
                found = index >= 0;
            } else {
                found = false;
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof UIntArray)) return false;
        // Intrinsics.areEqual on arrays falls back to Object.equals, so two instances are equal
        // only when they share the same array object.
        return Intrinsics.areEqual(this.storage, ((UIntArray)other).storage);
    }

    @Override
    public final int hashCode() {
        // Hashes by content, so equal instances, which share one array, always hash alike.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator<UIntValue> iterator() {
        // Each call starts a new iterator at index 0 over the same array.
        return new UIntArrayIterator(this.storage);
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final String toString() {
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    public static final class UIntArrayIterator
    implements Iterator,
    CollectionMarker {
        public final int[] array;
        /**
         * Next position to read; starts at 0 and only grows.
         */
        public int index;

        public UIntArrayIterator(int[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.array = array;
        }

        @Override
        public final boolean hasNext() {
            return this.index < this.array.length;
        }

        @Override
        public final Object next() {
            int current = this.index;
            int[] values = this.array;
            // Reading past the end throws NoSuchElementException carrying the index, for example
            // "2" for a two-element array.
            if (current >= values.length) {
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            this.index = current + 1;
            return new UIntValue(values[current]);
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
