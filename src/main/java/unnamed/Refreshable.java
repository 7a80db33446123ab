/*
 * A listener with a single refresh callback that takes no arguments, extending BaseListener.
 */
package unnamed;

public interface Refreshable extends BaseListener {
    void refresh();
}
