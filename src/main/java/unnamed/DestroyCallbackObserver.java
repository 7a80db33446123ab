/*
 * Reacts only to ON_DESTROY, ignoring every other event. It removes all pending posts of its
 * callback from the handler, so the task cannot run after destruction, then passes itself to c on
 * the owner's z().
 */
package unnamed;

import android.os.Handler;

public final class DestroyCallbackObserver implements rg0 {
    public final Handler handler;
    public final Runnable callback;

    public DestroyCallbackObserver(Handler handler, DelayedTask callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(wg0 owner, kg0.a event) {
        if (event == kg0.a.ON_DESTROY) {
            handler.removeCallbacks(callback);
            owner.z().c(this);
        }
    }
}
