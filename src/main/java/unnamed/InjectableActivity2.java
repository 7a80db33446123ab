/*
 * Activity base that lazily creates one ComponentManager2 and serves both the generated component
 * and a view model factory from it; the factory is the default one wrapped by
 * HiltViewModelFactories. When the application is itself a GeneratedComponentOwner, onCreate gets
 * a context holder from the manager and fills it with the activity. onDestroy empties that holder
 * again.
 */
package unnamed;

import android.os.Bundle;

public abstract class InjectableActivity2 extends ActivityHolder implements GeneratedComponentOwner {

    /**
     * Volatile, so that the unsynchronized first null check in getComponentManager sees a fully
     * published manager.
     */
    public volatile ComponentManager2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public MultiTypeHandler2 contextHolder;

    public InjectableActivity2() {
        super();
        addOnContextAvailableListener(new ContextListener(this));
    }

    public final ComponentManager2 getComponentManager() {
        // Double-checked locking: the second check inside the lock stops two threads from each
        // creating a manager.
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
    public final Object getGeneratedComponent() {
        return getComponentManager().getComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentOwner) {
            contextHolder = getComponentManager().createContextHolder();
            // A holder that already has a value keeps it; only an empty holder receives the
            // activity.
            if (contextHolder.hasNoValue()) {
                contextHolder.value = getActivity();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MultiTypeHandler2 contextHolder = this.contextHolder;
        if (contextHolder != null) {
            // Clearing the value drops the holder's reference to the destroyed activity.
            contextHolder.value = null;
        }
    }
}
