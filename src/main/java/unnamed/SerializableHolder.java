/*
 * Mutable serializable box for one element; toString prints the element, or "null" when none is
 * set.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableHolder<T> implements Serializable {

    public T element;

    @Override
    public final String toString() {
        return String.valueOf(this.element);
    }
}
