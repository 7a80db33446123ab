/*
 * Declares collect, which takes a ReadOnlySetCollection, and matches, which takes two objects,
 * along with that collection type. ReadOnlySetCollection keeps elements in a LinkedHashSet, so
 * iteration follows first insertion and duplicates are dropped. Despite the read-only message,
 * add, remove, clear, removeAll and retainAll change the set; only addAll and removeIf throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Predicate;

public interface SetAdapter {
    void collect(ReadOnlySetCollection items);

    boolean matches(Object first, Object second);

    final class ReadOnlySetCollection implements Collection<Object>, CollectionMarker {
        public final Set<Object> items;

        /**
         * The int argument is ignored; every instance starts with an empty set.
         */
        public ReadOnlySetCollection(int i) {
            this.items = new LinkedHashSet<>();
        }

        @Override
        public final boolean add(Object obj) {
            // Returns false for a duplicate, and re-adding an element keeps its original place in
            // iteration order.
            return this.items.add(obj);
        }

        @Override
        public final boolean addAll(Collection<? extends Object> collection) {
            // Thrown on every call, even for an empty collection, so elements have to be added one
            // at a time with add.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public final void clear() {
            this.items.clear();
        }

        @Override
        public final boolean contains(Object obj) {
            return this.items.contains(obj);
        }

        @Override
        public final boolean containsAll(Collection<? extends Object> collection) {
            return this.items.containsAll(collection);
        }

        @Override
        public final boolean isEmpty() {
            return this.items.isEmpty();
        }

        @Override
        public final Iterator<Object> iterator() {
            return this.items.iterator();
        }

        @Override
        public final boolean remove(Object obj) {
            return this.items.remove(obj);
        }

        @Override
        public final boolean removeAll(Collection<? extends Object> collection) {
            // A null collection returns false and leaves the set unchanged, while containsAll and
            // retainAll pass their argument straight to the set.
            return collection != null && this.items.removeAll(collection);
        }

        @Override
        public final boolean removeIf(Predicate<? super Object> predicate) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public final boolean retainAll(Collection<? extends Object> collection) {
            return this.items.retainAll(collection);
        }

        @Override
        public final int size() {
            return this.items.size();
        }

        @Override
        public final Object[] toArray() {
            return CollectionArrays.x(this);
        }

        @Override
        public final <T> T[] toArray(T[] array) {
            return (T[]) CollectionArrays.y(this, array);
        }
    }
}
