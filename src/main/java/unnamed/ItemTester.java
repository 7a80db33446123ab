/*
 * A single-method predicate deciding whether one item passes a test.
 */
package unnamed;

@FunctionalInterface
public interface ItemTester<T> {

    boolean test(T item);
}
