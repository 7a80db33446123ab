/*
 * Activity base that lazily creates a ComponentManager2, exposes its generated component and wraps
 * the default view-model factory through HiltViewModelFactories. In onCreate, when the application
 * owns a generated component, it takes the manager's state holder and fills the holder's payload
 * with the creation extras if the holder is empty. onDestroy clears that payload again. The
 * constructor registers a context-ready listener on the activity.
 */
package unnamed;

import android.os.Bundle;

public abstract class InjectableActivity3 extends ActivityHolder implements GeneratedComponentOwner {
    /**
     * Volatile, so the unlocked first check in getComponent sees a fully constructed manager.
     */
    public volatile ComponentManager2 component;
    public MultiTypeHandler2 delegate;
    public final Object lock;
    public boolean injected;

    public InjectableActivity3() {
        this.lock = new Object();
        this.injected = false;
        addContextReadyListener(new ContextReadyListener(this, 1));
    }

    @Override
    public final Object getGeneratedComponent() {
        return getComponent().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    public final ComponentManager2 getComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ComponentManager2(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public final DefaultViewModelFactory getDefaultViewModelFactory() {
        return HiltViewModelFactories.wrap(this, super.getDefaultViewModelFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a GeneratedComponentOwner, delegate stays null, and
        // onDestroy checks for that.
        if (!(getApplication() instanceof GeneratedComponentOwner)) {
            return;
        }
        MultiTypeHandler2 savedStateHandleContainerHolderB = getComponent().stateHolder();
        this.delegate = savedStateHandleContainerHolderB;
        // The payload is filled only when the holder has no value, so an existing payload is not
        // overwritten.
        if (savedStateHandleContainerHolderB.hasNoValue()) {
            this.delegate.payload = getCreationExtras();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MultiTypeHandler2 multiTypeHandler2 = this.delegate;
        if (multiTypeHandler2 != null) {
            // Drops the reference to the creation extras once the activity is destroyed.
            multiTypeHandler2.payload = null;
        }
    }
}
