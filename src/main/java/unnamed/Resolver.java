/*
 * Declares a single method that produces a value from a factory.
 */
package unnamed;

public interface Resolver {

    Object resolve(TypedValueFactory valueFactory);
}
