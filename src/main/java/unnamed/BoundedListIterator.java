package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * List iterator over positions {@code 0..size}; elements are supplied by {@link #elementAt(int)}.
 * {@code add} and {@code set} are not supported.
 */
public abstract class BoundedListIterator<E> extends ReadOnlyIterator implements ListIterator<Object> {

  /** Returns the element at the given index. */
  public abstract E elementAt(int index);

  /**
   * index is a cursor between elements, ranging from 0 to size.
   */
  public final int size;
  public int index;

  /** Constructs a list iterator over {@code size} elements starting at {@code index}. */
  public BoundedListIterator(int size, int index) {
    super(0);
    Checks.checkPositionIndex(index, size);
    this.size = size;
    this.index = index;
  }

  @Override
  public final boolean hasNext() {
    return index < size;
  }

  @Override
  public final E next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Returns the element at the cursor, then advances, so previousIndex() afterwards equals the
    // returned index.
    return elementAt(index++);
  }

  @Override
  public final int nextIndex() {
    return index;
  }

  @Override
  public final boolean hasPrevious() {
    return index > 0;
  }

  @Override
  public final E previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    // Moves back first, so calling next() then previous() returns the same element twice.
    return elementAt(--index);
  }

  @Override
  public final int previousIndex() {
    // Returns -1 when the cursor is at the start.
    return index - 1;
  }

  /**
   * add and set always throw, so the iterator never changes the elements.
   */
  @Deprecated
  @Override
  public final void add(Object e) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final void set(Object e) {
    throw new UnsupportedOperationException();
  }
}
