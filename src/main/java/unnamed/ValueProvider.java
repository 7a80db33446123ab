/*
 * Reads a value of type V from a receiver of type T, can be called as a function and can be
 * released.
 */
package unnamed;

public interface ValueProvider<T, V> extends ReadableProperty<V>, Function1<T, V> {

    V get(T receiver);

    void release();

}
