/*
 * Turns this value source into an AnimationState over a ViewBase subtype V through the given
 * converter.
 */
package unnamed;

public interface ValueFactory2<T> {
  <V extends ViewBase> AnimationState<V> transform(ValueConverter<T, V> converter);
}
