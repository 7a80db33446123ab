/*
 * A read-only, random-access list base. The factories pass arrays through Bu2.a and then
 * createFromArray, which returns the shared Du2.e for length zero. The mutators throw
 * UnsupportedOperationException. The queries are written only against size() and get(). Iteration
 * goes through Gt2 from a start index, and subList returns this list, the empty list or an Ht2
 * view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList<E> extends Dt2<E> implements List<E>, RandomAccess {
	/**
	 * Returned by listIterator for any empty list, so iterating an empty list allocates nothing.
	 */
	public static final Gt2 EMPTY_ITERATOR = new Gt2(Du2.e, 0);

	public static Du2 of() {
		return Du2.e;
	}

	public static Du2 of(Object e) {
		Object[] array = new Object[] { e };
		Bu2.a(1, array);
		return createFromArray(1, array);
	}

	public static Du2 of(Long e, Long e2, Long e3, Long e4, Long e5) {
		Object[] array = new Object[] { e, e2, e3, e4, e5 };
		Bu2.a(5, array);
		return createFromArray(5, array);
	}

	/**
	 * The length is given separately from the array, and zero yields the shared empty instance
	 * whatever the array holds.
	 */
	public static Du2 createFromArray(int length, Object[] objects) {
		if (length == 0) {
			return Du2.e;
		} else {
			return new Du2(objects, length);
		}
	}

	/**
	 * A Dt2 input is turned into a list by its own t(); only if z() is true is that list copied
	 * into a fresh array. Any other collection is read through toArray.
	 */
	public static ImmutableList copyOf(Collection elements) {
		ImmutableList list;
		if (elements instanceof Dt2) {
			list = ((Dt2) elements).t();
			if (list.z()) {
				Object[] array = list.toArray(Dt2.a);
				list = createFromArray(array.length, array);
			}
		} else {
			Object[] array2 = elements.toArray();
			int length = array2.length;
			Bu2.a(length, array2);
			list = createFromArray(length, array2);
		}

		return list;
	}

	/**
	 * Clones the caller's array first, so later writes to that array do not reach the list; an
	 * empty array returns the shared empty list.
	 */
	public static Du2 copyOfArray(Object[] objects) {
		Du2 list;
		if (objects.length == 0) {
			list = Du2.e;
		} else {
			Object[] copy = (Object[]) objects.clone();
			int length = copy.length;
			Bu2.a(length, copy);
			list = createFromArray(length, copy);
		}

		return list;
	}

	@Override
	public int a(Object[] target, int offset) {
		// Copies the elements into target starting at offset and returns the first unused index.
		// For example, size 3 at offset 2 fills slots 2 to 4 and returns 5, so target must have
		// room.
		int size = this.size();
		for (int index = 0; index < size; ++index) {
			target[offset + index] = this.get(index);
		}
		return offset + size;
	}

	@Override
	@Deprecated
	public final boolean addAll(int index, Collection<? extends E> collection) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean contains(Object value) {
		return this.indexOf(value) >= 0;
	}

	@Override
	public final boolean equals(Object value) {
		boolean ret = true;
		if (value != this) {
			label52: {
				// Equal only to another List of the same size whose elements match pairwise under
				// Vq2.g. A RandomAccess list is compared by index and any other by walking two
				// iterators; every break leads to false.
				if (value instanceof List) {
					List list = (List) value;
					int objects = this.size();
					if (objects == list.size()) {
						int count;
						if (list instanceof RandomAccess) {
							for (count = 0; count < objects; ++count) {
								if (!Vq2.g(this.get(count), list.get(count))) {
									break label52;
								}
							}

							return ret;
						}

						Iterator iterator = this.iterator();
						Iterator iterator2 = list.iterator();

						do {
							if (!iterator.hasNext()) {
								if (!iterator2.hasNext()) {
									return ret;
								}
								break;
							}
						} while (iterator2.hasNext() && Vq2.g(iterator.next(), iterator2.next()));
					}
				}
			}
			ret = false;
		}

		return ret;
	}

	@Override
	public final int hashCode() {
		// Follows the List contract, starting at 1 and computing h*31 plus each element's hash.
		// For example, [2, 3] gives (31+2)*31+3 = 1026.
		int objects = this.size();
		int count = 1;

		for (int index = 0; index < objects; ++index) {
			count = count * 31 + this.get(index).hashCode();
		}

		return count;
	}

	@Override
	public final int indexOf(Object value) {
		// A null value is never found and returns -1.
		if (value == null) {
			return -1;
		} else {
			int objects = this.size();
			int count = 0;

			while (true) {
				if (count >= objects) {
					count = -1;
					break;
				}

				if (value.equals(this.get(count))) {
					break;
				}

				++count;
			}

			return count;
		}
	}

	@Override
	@Deprecated
	public final void add(int index, E element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final Iterator iterator() {
		return this.listIterator(0);
	}

	@Override
	public final int lastIndexOf(Object value) {
		int found = -1;
		if (value == null) {
			return -1;
		}
		for (int count = this.size() - 1; count >= 0; --count) {
			if (value.equals(this.get(count))) {
				found = count;
				break;
			}
		}

		return found;
	}

	@Override
	public final ListIterator listIterator() {
		return this.listIterator(0);
	}

	@Override
	public final Gt2 listIterator(int i) {
		// Passes the index and size to xs2.b before the iterator is made.
		xs2.b(i, this.size());
		return this.isEmpty() ? EMPTY_ITERATOR : new Gt2(this, i);
	}

	@Override
	@Deprecated
	public final E remove(int index) {
		throw new UnsupportedOperationException();
	}

	@Override
	@Deprecated
	public final E set(int element, E index) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ImmutableList subList(int i, int i2) {
		// For example, on five elements subList(1, 3) is a two-element Ht2 view starting at 1,
		// while the full range returns this list itself.
		xs2.e(i, i2, size());
		int i3 = i2 - i;
		if (i3 == size()) {
			return this;
		}
		if (i3 == 0) {
			return Du2.e;
		}
		return new Ht2(this, i, i3);
	}

	@Override
	@Deprecated
	public final ImmutableList t() {
		return this;
	}

	@Override
	public final Ya1 w_3() {
		return this.listIterator(0);
	}
}
