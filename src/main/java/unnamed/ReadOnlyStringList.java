/*
 * A read-only view over a RawStringList. size, get, the raw list and raw items are forwarded to
 * the delegate, so later changes to the delegate show through. Both iterators wrap the delegate's
 * iterators and throw UnsupportedOperationException on any change, as do setListener and the
 * mutators inherited from AbstractList.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList implements RawStringList, RandomAccess {
    public final RawStringList delegate;

    public ReadOnlyStringList(RawStringList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get(int index) {
        // Each element is cast to String, so a non-String element in the delegate fails here with
        // ClassCastException.
        return (String)this.delegate.get(index);
    }

    @Override
    public final Iterator iterator() {
        // Iterates over the delegate; remove is refused, so the view cannot be changed through the
        // iterator.
        return new Iterator() {
            final Iterator<String> delegate = ReadOnlyStringList.this.delegate.iterator();

            @Override
            public final boolean hasNext() {
                return this.delegate.hasNext();
            }

            @Override
            public final String next() {
                return (String)this.delegate.next();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public final ListIterator<String> listIterator(int i) {
        return new ListIterator() {
            final ListIterator<String> delegate;
            {
                // The start index goes straight to the delegate's listIterator, with no check
                // here.
                this.delegate = ReadOnlyStringList.this.delegate.listIterator(i);
            }

            @Override public void add(Object obj) {
                String str = (String)obj;
                throw new UnsupportedOperationException();
            }

            @Override public boolean hasNext() {
                return this.delegate.hasNext();
            }

            @Override public boolean hasPrevious() {
                return this.delegate.hasPrevious();
            }

            @Override public Object next() {
                return (String)this.delegate.next();
            }

            @Override public int nextIndex() {
                return this.delegate.nextIndex();
            }

            @Override public Object previous() {
                return (String)this.delegate.previous();
            }

            @Override public int previousIndex() {
                return this.delegate.previousIndex();
            }

            @Override public void remove() {
                throw new UnsupportedOperationException();
            }

            @Override public void set(Object obj) {
                String str = (String)obj;
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public final void setListener(ListListener listener) {
        // Registering a listener is refused outright.
        throw new UnsupportedOperationException();
    }

    @Override
    public final List<?> getRawList() {
        return this.delegate.getRawList();
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final RawStringList asUnmodifiable() {
        // The view is already read-only, so it returns itself instead of wrapping again.
        return this;
    }

    @Override
    public final Object getRawItem(int index) {
        // Raw access skips the String cast and returns the delegate's stored item.
        return this.delegate.getRawItem(index);
    }
}
