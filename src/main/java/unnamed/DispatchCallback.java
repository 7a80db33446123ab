/*
 * Marker interface that adds nothing to BaseCallback beyond a distinct type.
 */
package unnamed;

public interface DispatchCallback extends BaseCallback {
}
