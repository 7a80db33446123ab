/*
 * Implementation of CallbackMarker that has no state or behavior of its own.
 */
package unnamed;

public final class EmptyCallback2 implements CallbackMarker {
}
