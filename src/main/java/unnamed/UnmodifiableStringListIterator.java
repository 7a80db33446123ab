/*
 * Wraps a list iterator over an UnmodifiableStringList's strings that starts at a given index;
 * moves and index queries pass through to it, while add, set and remove throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

/** Read-only list iterator over a list of strings; every mutation throws. */
public final class UnmodifiableStringListIterator
    implements ListIterator {
  public final ListIterator delegate;

  public UnmodifiableStringListIterator(UnmodifiableStringList list, int index) {
    // The index is the position the first call to next returns; 0 starts at the front.
    this.delegate = list.strings.listIterator(index);
  }

  @Override
  public final void add(Object obj) {
    // The cast runs before the throw, so a non-string argument fails with ClassCastException
    // instead.
    String str = (String) obj;
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public final boolean hasPrevious() {
    return delegate.hasPrevious();
  }

  @Override
  public final Object next() {
    // Casts each element to String, so a non-string in the list throws ClassCastException here and
    // in previous.
    return (String) this.delegate.next();
  }

  @Override
  public final int nextIndex() {
    return this.delegate.nextIndex();
  }

  @Override
  public final Object previous() {
    return (String) this.delegate.previous();
  }

  @Override
  public final int previousIndex() {
    return delegate.previousIndex();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void set(Object obj) {
    String str = (String) obj;
    throw new UnsupportedOperationException();
  }
}
