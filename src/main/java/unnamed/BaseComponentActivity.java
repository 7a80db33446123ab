/*
 * Gives an activity a lazily built component manager, exposing its component and a view model
 * factory wrapped by HiltViewModelFactories, and registers an AttachActivityTask when constructed.
 * In onCreate, if the application is itself a GeneratedComponentOwner, the manager's saved-state
 * holder gets the creation extras, and onDestroy clears that value.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

public abstract class BaseComponentActivity extends ActivityHolder implements GeneratedComponentOwner {
    public volatile ComponentManager2 componentManager;
    public MultiTypeHandler2 holder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseComponentActivity() {
        addOnContextListener(new AttachActivityTask(this));
    }

    public final ComponentManager2 getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the second check under componentLock stops two threads from building two.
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
    public final Object component() {
        return getComponentManager().component();
    }

    @Override
    public final DefaultViewModelFactory getViewModelFactory() {
        return HiltViewModelFactories.getActivityFactory(this, super.getViewModelFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application app = getApplication();
        if (app instanceof GeneratedComponentOwner) {
            holder = getComponentManager().getSavedStateHolder();
            if (holder.hasNoValue()) {
                holder.value = getCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (holder != null) {
            holder.value = null;
        }
    }
}
