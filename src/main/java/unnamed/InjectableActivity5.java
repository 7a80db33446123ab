/*
 * Activity base that lazily builds one e2 per instance. When the application implements gZ,
 * onCreate takes an n60 from that e2, and onDestroy clears that n60's b.
 */
package unnamed;

import android.os.Bundle;

public abstract class InjectableActivity5 extends A9 implements gZ {
    /**
     * volatile is needed for the double-checked lock in getComponentManager, so that another
     * thread never sees a partly built e2.
     */
    public volatile e2 componentManager;
    public n60 lifecycleDelegate;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity5() {
        r(new w20(this, 0));
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    @Override
    public final Hf1 f() {
        return XE.a(this, super.f());
    }

    public final e2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new e2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof gZ) {
            n60 delegate = getComponentManager().b();
            this.lifecycleDelegate = delegate;
            if (delegate.c()) {
                // b is set only when c() returns true, and onDestroy nulls it again.
                this.lifecycleDelegate.b = g();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        n60 delegate = this.lifecycleDelegate;
        if (delegate != null) {
            delegate.b = null;
        }
    }
}
