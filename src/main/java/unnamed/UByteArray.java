/*
 * Read-only Collection view of a byte array whose elements come out as UByte boxes. Queries scan
 * the backing array directly, and the iterator boxes each byte as it goes. Every mutating method
 * throws UnsupportedOperationException. The constructor stores the array as passed, so later
 * writes to it show through this view.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class UByteArray implements Collection, CollectionMarker {

    public final byte[] storage;

    public UByteArray(byte[] bArr) {
        this.storage = bArr;
    }

    @Override
    public final boolean add(Object obj) {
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

    @Override
    public final boolean contains(Object obj) {
        // Only UByte values can match; null and plain Byte are never contained.
        if (!(obj instanceof UByte)) {
            return false;
        }
        byte value = ((UByte) obj).data;
        byte[] bArr = this.storage;
        Intrinsics.f(bArr, "<this>");
        // Linear scan over the raw signed bytes; a byte of -1 matches a UByte whose data is -1.
        for (byte element : bArr) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Intrinsics.f(collection, "elements");
        Iterable iterable = (Iterable) collection;
        // An empty argument counts as contained, even when storage is empty.
        if (((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object next : iterable) {
            // One element that is not a UByte makes the whole check false.
            if (!(next instanceof UByte)) {
                return false;
            }
            byte value = ((UByte) next).data;
            byte[] bArr = this.storage;
            Intrinsics.f(bArr, "<this>");
            boolean found = false;
            for (byte element : bArr) {
                if (element == value) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        // Anything that is not a UByteArray is unequal before storage is looked at.
        if (!(obj instanceof UByteArray) || !Intrinsics.a(this.storage, ((UByteArray) obj).storage)) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the array's contents, not its identity.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        boolean z;
        // Size and emptiness follow the array length, so a zero-length array gives an empty
        // collection.
        if (this.storage.length == 0) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final Iterator<UByte> iterator() {
        return new UByteArrayIterator(this.storage);
    }

    @Override
    public final boolean remove(Object obj) {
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
        return ArrayConversions.toArray(this);
    }

    @Override
    public final String toString() {
        return "UByteArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        Intrinsics.f(objArr, "array");
        return ArrayConversions.toArray(this, objArr);
    }

    public static final class UByteArrayIterator implements Iterator, CollectionMarker {
        /**
         * Next position to read; it starts at 0 and stops at the array length.
         */
        public int index;
        public final byte[] array;

        public UByteArrayIterator(byte[] bArr) {
            Intrinsics.f(bArr, "array");
            this.array = bArr;
        }

        @Override
        public final boolean hasNext() {
            if (this.index < this.array.length) {
                return true;
            }
            return false;
        }

        @Override
        public final Object next() {
            int i = this.index;
            byte[] bArr = this.array;
            // Past the end, the exception message is the index, for example "3" for a three-byte
            // array.
            if (i >= bArr.length) {
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            this.index = i + 1;
            byte b = bArr[i];
            // Each call boxes a new UByte.
            return new UByte(b);
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
