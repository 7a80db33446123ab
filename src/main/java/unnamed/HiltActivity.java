/*
 * Activity base that registers an InjectingContextListener when built and creates a
 * ComponentManager2 on first demand, sharing it from then on. getComponent and the wrapped
 * view-model factory both go through that manager or the superclass. In onCreate, when the
 * Application is also a GeneratedComponentOwner, the manager's state holder is fetched and, if its
 * mResumed check passes, given this activity's secondary options. onDestroy clears that payload
 * again.
 */
package unnamed;

import android.os.Bundle;

public abstract class HiltActivity extends ActivityHolder
implements GeneratedComponentOwner {
    /**
     * volatile so that the unlocked first read in getComponentManager sees a fully built manager
     * published by another thread.
     */
    public volatile ComponentManager2 componentManager;
    public MultiTypeHandler2 presenter;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltActivity() {
        this.addContextListener(new InjectingContextListener(this, 0));
    }

    // Creates the component manager lazily with double-checked locking.
    public final ComponentManager2 getComponentManager() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                // Checked again under the lock so that threads racing past the first check create
                // only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object getComponent() {
        return this.getComponentManager().getComponent();
    }

    @Override
    public final DefaultViewModelFactory getPrimary() {
        return HiltViewModelFactories.wrapFactory(this, super.getPrimary());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // presenter is assigned only when the Application check passes, so it can stay null;
        // onDestroy guards for that.
        if (this.getApplication() instanceof GeneratedComponentOwner && (this.presenter = this.getComponentManager().getStateHolder()).mResumed()) {
            this.presenter.payload = this.getSecondary();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MultiTypeHandler2 presenter = this.presenter;
        if (presenter != null) {
            presenter.payload = null;
        }
    }
}
