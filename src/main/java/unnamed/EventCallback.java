/*
 * Declares a single-method callback interface that takes a RequestEvent.
 */
package unnamed;

public interface EventCallback {
    void onEvent(RequestEvent requestEvent);
}
