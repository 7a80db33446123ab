/*
 * Empty generic abstract base with type parameters A and L.
 */
package unnamed;

public abstract class TypeMapping<A, L> {
}
