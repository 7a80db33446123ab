/*
 * Base activity for Hilt-style injection: the component manager is created lazily on first use,
 * members are injected through a listener that fires once the context is available, and view
 * models come from a Hilt factory wrapping the default one. onCreate attaches the default creation
 * extras to the saved-state holder and onDestroy clears them.
 */
package unnamed;

import android.os.Bundle;

public abstract class InjectingActivity extends ActivityHolder implements GeneratedComponentOwner {
    public volatile ComponentManager2 componentManager;
    public boolean injected;
    public final Object lock;
    public MultiTypeHandler2 viewModelHandle;

    @Override // unnamed.GeneratedComponentOwner
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final DefaultViewModelFactory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public InjectingActivity() {
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor so injection is set up before onCreate runs and subclasses
        // touch injected fields.
        addOnContextAvailableListener(new MembersInjector(this, 0));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application owns a generated component, and extras
        // are attached only while it reports invalid.
        if ((getApplication() instanceof GeneratedComponentOwner) && (this.viewModelHandle = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.viewModelHandle.payload = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MultiTypeHandler2 handle = this.viewModelHandle;
        if (handle != null) {
            handle.payload = null;
        }
    }

    public final ComponentManager2 getComponentManager() {
        // Double-checked locking on the volatile field makes concurrent first calls share one
        // manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager2(this);
                }
            }
        }
        return this.componentManager;
    }
}
