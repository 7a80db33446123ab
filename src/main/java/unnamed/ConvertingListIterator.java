/*
 * Read-only ListIterator of T over a backing ListIterator of F: previous passes elements through
 * transform, while hasPrevious and the index queries go straight to the backing iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ConvertingListIterator<F, T> extends TransformingIterator implements ListIterator<T> {

  @Override
  public final void add(T element) {
    // add and set always throw, so the converted view can never change the source list.
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasPrevious() {
    return ((ListIterator<F>) backingIterator).hasPrevious();
  }

  @Override
  public final int nextIndex() {
    return ((ListIterator<F>) backingIterator).nextIndex();
  }

  @Override
  public final T previous() {
    return (T) transform(((ListIterator<F>) backingIterator).previous());
  }

  @Override
  public final int previousIndex() {
    return ((ListIterator<F>) backingIterator).previousIndex();
  }

  @Override
  public final void set(T element) {
    throw new UnsupportedOperationException();
  }

  /**
   * The iterator must be a ListIterator, since every ListIterator method here casts
   * backingIterator to one.
   */
  public ConvertingListIterator(Iterator iterator, int kind) {
    super(iterator, kind);
  }
}
