/*
 * Immutable set of size one whose operations all read the single stored element.
 */
package unnamed;

import java.util.Iterator;

/** Immutable set holding exactly one element. */
public final class SingleElementSet extends BaseImmutableSet {
    public final transient Object element;

    public SingleElementSet(Object obj) {
        this.element = obj;
    }

    @Override
    public final int copyIntoArray(Object[] objArr, int i) {
        // Writes at offset i and returns the next free index, so copying at 4 returns 5.
        objArr[i] = element;
        return i + 1;
    }

    @Override
    public final boolean contains(Object obj) {
        // Calls equals on the stored element, so the element must not be null.
        return element.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Equals the element's own hash, which matches the Set rule that a set's hash is the sum
        // of its elements' hashes.
        return element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final BaseImmutableList asImmutableList() {
        return BaseImmutableList.ofSingle(element);
    }

    @Override
    public final String toString() {
        // Prints the element in brackets, for example [a].
        return MultiCallback.concat3("[", element.toString(), "]");
    }

    @Override
    public final ReadOnlyIterator unmodifiableIterator() {
        return new SingletonIterator(element);
    }
}
