/*
 * A ValueStream that also exposes its current value through getValue.
 */
package unnamed;

public interface ValueSource<T> extends ValueStream<T> {
    T getValue();
}
