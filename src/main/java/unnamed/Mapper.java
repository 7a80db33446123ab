/*
 * Functional interface with a single method that turns a T into an R.
 */
package unnamed;

@FunctionalInterface
public interface Mapper<T, R> {
   R apply(T object);
}
