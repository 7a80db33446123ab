/*
 * Dispatcher over a listener set whose clearSelection sends DispatchActions.DEFAULT_ACTION through
 * the superclass.
 */
package unnamed;

import java.util.Set;

public final class SetBackedDispatcher extends ListenerSetDispatcher {

    public SetBackedDispatcher(Set set) {
        super(set);
    }

    public final void clearSelection() {
        dispatch(DispatchActions.DEFAULT_ACTION);
    }
}
