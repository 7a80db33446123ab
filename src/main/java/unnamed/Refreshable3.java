/*
 * A readable property that can also be called as a two-argument function, and that adds refresh().
 */
package unnamed;

public interface Refreshable3<D, E, V> extends ReadableProperty<V>, TwoArgFunction<D, E, V> {
    void refresh();
}
