/*
 * Interface with two lookups keyed by a Class: one returns a bE2, the other a boolean.
 */
package unnamed;

public interface cE2 {
    bE2 getMessageInfo(Class cls);

    boolean isMessageInfoSupported(Class cls);
}
