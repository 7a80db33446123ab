/*
 * Base activity that builds its ComponentManager2 lazily, exposes that manager's component, and
 * routes default view-model creation through HiltViewModelFactories. In onCreate, it takes a
 * holder from the manager, but only when the application is also a GeneratedComponentOwner. If
 * that holder is active, it stores g() as the holder's payload. onDestroy clears the payload
 * again.
 */
package unnamed;

import android.os.Bundle;

public abstract class InjectableActivity4 extends ActivityHolder implements GeneratedComponentOwner {
   /**
    * The field must be volatile for the double-checked locking in getComponentManager; without it,
    * another thread could see a partly built manager.
    */
   public volatile ComponentManager2 componentManager;
   public boolean injected;
   public final Object lock;
   public MultiTypeHandler2 viewModelHolder;

   public InjectableActivity4() {
      this.lock = new Object();
      this.injected = false;
      r(new InjectionHook(this, 1));
   }

   public final ComponentManager2 getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager2(this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final Object component() {
      return this.getComponentManager().component();
   }

   @Override
   public final DefaultViewModelFactory f() {
      return HiltViewModelFactories.forActivity(this, super.f());
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // If the application is not a GeneratedComponentOwner, viewModelHolder stays null, and
      // onDestroy then skips clearing it.
      if (super.getApplication() instanceof GeneratedComponentOwner) {
         MultiTypeHandler2 holder = this.getComponentManager().holder();
         this.viewModelHolder = holder;
         if (holder.isActive()) {
            this.viewModelHolder.payload = this.g();
         }
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      MultiTypeHandler2 holder = this.viewModelHolder;
      if (holder != null) {
         holder.payload = null;
      }

   }
}
