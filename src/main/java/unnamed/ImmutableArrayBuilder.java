/*
 * Collects elements in an array that grows on demand, with size counting the filled slots. Every
 * write first passes through ensureCapacity, which enlarges the array or, when isShared is set,
 * swaps in a private copy so the shared array is not written.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builder backed by a growable array. A backing array marked as shared is
 * copied before it is written again.
 */
public class ImmutableArrayBuilder extends ml1 {
    public Object[] elements;
    public boolean isShared;
    public int size;

    public ImmutableArrayBuilder(int initialCapacity) {
        super(20);
        this.elements = new Object[initialCapacity];
        this.size = 0;
    }

    public final void addElement(Object element) {
        // Throws NullPointerException for a null element before size or the array changes.
        element.getClass();
        ensureCapacity(this.size + 1);
        Object[] array = this.elements;
        int index = this.size;
        this.size = index + 1;
        array[index] = element;
    }

    public final void addAllElements(Iterable iterable) {
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            int currentSize = this.size;
            ensureCapacity(collection.size() + currentSize);
            // Dt2 collections copy themselves into the array and return the new size; other
            // collections fall through to the per-element loop after room is reserved.
            if (collection instanceof Dt2) {
                this.size = ((Dt2) collection).a(this.elements, this.size);
                return;
            }
        }
        for (Object element : iterable) {
            H(element);
        }
    }

    public final void ensureCapacity(int minCapacity) {
        Object[] current = this.elements;
        int length = current.length;
        if (length < minCapacity) {
            // Grows by half plus one, so length 10 needing 11 becomes 16; if that is still short,
            // twice the highest power of two below the need is used, so length 10 needing 40 gives
            // 32 + 32 = 64.
            int newCapacity = length + (length >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) + Integer.highestOneBit(minCapacity - 1);
            }
            // A capacity that overflowed to a negative value is clamped to Integer.MAX_VALUE.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(current, newCapacity);
            this.isShared = false;
            return;
        }
        // With enough room but a shared array, the array is cloned before the caller writes to it.
        if (this.isShared) {
            this.elements = (Object[]) current.clone();
            this.isShared = false;
        }
    }

    public void addItem(Object element) {
        addElement(element);
    }
}
