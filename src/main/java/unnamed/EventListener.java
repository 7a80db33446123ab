/*
 * Callback with one method, onEvent, taking no arguments and returning nothing.
 */
package unnamed;

public interface EventListener {
    void onEvent();
}
