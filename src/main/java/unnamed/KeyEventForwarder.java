/*
 * Key handler that passes each event to the target and returns its dispatchKey result unchanged.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyDispatch.Handler {
    public final KeyEventTarget target;

    public KeyEventForwarder(KeyEventTarget target) {
        this.target = target;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        return target.dispatchKey(event);
    }
}
