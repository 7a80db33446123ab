/*
 * Undoes a component-callbacks registration: unregister removes the stored callbacks from the
 * application context of the given context, not from that context itself.
 */
package unnamed;

import android.content.Context;

public final class ComponentCallbacksRegistrar implements Unregisterable {
    public final Context context;
    public final AppComponentCallbacks callbacks;

    public ComponentCallbacksRegistrar(Context context, AppComponentCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public final void unregister() {
        context.getApplicationContext().unregisterComponentCallbacks(callbacks);
    }
}
