/*
 * Activity base that lazily creates its component manager and, on create, hands the manager's
 * handler the default creation extras, which are cleared on destroy.
 */
package unnamed;

import android.os.Bundle;

public abstract class InjectingActivity2 extends ActivityHolder implements GeneratedComponentOwner {
    public final Object componentLock = new Object();

    public volatile ComponentManager2 componentManager;

    public MultiTypeHandler2 handler;

    public boolean injected = false;

    public InjectingActivity2() {
        this.addContextListener(new ContextReadyListener(this, 0));
    }

    /**
     * Double-checked locking on the volatile field and componentLock ensures one ComponentManager2
     * is built even if several threads ask first.
     */
    public final ComponentManager2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final DefaultViewModelFactory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the creation extras to the handler only when it asks for them
        if (getApplication() instanceof GeneratedComponentOwner && (handler = getComponentManager().getHandler()).needsPayload()) {
            handler.payload = getDefaultCreationExtras();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MultiTypeHandler2 handler = this.handler;
        if (handler != null) {
            handler.payload = null;
        }
    }
}
