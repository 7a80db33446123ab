/*
 * Adapts a CmpManager callback so that every onEvent reports true to the wrapped listener's
 * onResult.
 */
package unnamed;

public final class CallbackListener extends CmpManager.Callback {

    public final CmpManager.Listener ICmpManagerListener;

    public CallbackListener(CmpManager.Listener icmpManager) {
        this.ICmpManagerListener = icmpManager;
    }

    @Override
    public final void onEvent() {
        this.ICmpManagerListener.onResult(true);
    }

}
