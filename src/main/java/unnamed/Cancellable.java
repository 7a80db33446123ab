/*
 * Marker interface that extends PlayerBase and declares no methods itself.
 */
package unnamed;

public interface Cancellable extends PlayerBase {
}
