/*
 * Single-method factory that yields an object from create.
 */
package unnamed;

public interface Provider {
    Object create();
}
