/*
 * Declares an abstract subtype of IndexedCollection that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBuffer extends IndexedCollection {
}
