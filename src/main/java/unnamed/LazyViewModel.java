/*
 * Obtains a RetainedComponent by requesting a ViewModelHolder from a ViewModelProvider scoped to
 * the owner's ModelStore, so the component lives as long as that store. The first call to
 * component() builds it under a lock, using double-checked locking on the volatile field, and
 * later calls return the cached value. When the store clears the holder, onCleared reaches the
 * component's RetainedLifecycleImpl through a ComponentProvider entry point.
 */
package unnamed;

public final class LazyViewModel implements GeneratedComponentOwner {
   public volatile RetainedComponent viewModel;
   public final Object lock;
   public final OptionsMenuHost owner;
   /**
    * Holds the same object as owner: this one feeds the ComponentHolderFactory, while owner
    * supplies the store and the extras.
    */
   public final OptionsMenuHost savedStateOwner;

   public LazyViewModel(OptionsMenuHost owner) {
      super();
      this.lock = new Object();
      this.owner = owner;
      this.savedStateOwner = owner;
   }

   @Override
   public final Object component() {
      if (this.viewModel == null) {
         synchronized (this.lock) {
            if (this.viewModel == null) {
               OptionsMenuHost owner = this.owner;
               OptionsMenuHost savedStateOwner = this.savedStateOwner;
               ComponentHolderFactory factory = new ComponentHolderFactory(savedStateOwner);
               ParamChecks.checkParameter(owner, "owner");
               ModelStore store = owner.store();
               ExtrasBundle extras = owner.extras();
               ParamChecks.checkParameter(store, "store");
               ThreadLocalViewModelProvider provider = new ThreadLocalViewModelProvider(store, factory, extras);
               aq modelClass = GH0.a(ViewModelHolder.class);
               String qualifiedName = modelClass.j();
               if (qualifiedName == null) {
                  String message = "Local and anonymous classes can not be ViewModels";
                  throw new IllegalArgumentException(message.toString());
               }

               // The key is the default-key prefix followed by the class's qualified name, so
               // repeated requests against the same store return the same ViewModelHolder. Only
               // that holder's viewModel field is kept.
               this.viewModel = ((ViewModelHolder)provider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName)).viewModel;
            }
         }
      }
      return this.viewModel;
   }

   public interface ComponentProvider {
      RetainedLifecycle getComponent();
   }

   public interface FactoryProvider {
      ComponentBuilder getFactory();
   }

   public static final class ViewModelHolder extends ViewModelBase {
      public final RetainedComponent viewModel;
      public final MultiTypeHandler2 holder;

      public ViewModelHolder(RetainedComponentImpl viewModel, MultiTypeHandler2 holder) {
         super();
         this.viewModel = viewModel;
         this.holder = holder;
      }

      /**
       * Runs when the store clears the holder, and dispatches onCleared to the retained lifecycle
       * of the component it holds.
       */
      @Override
      public final void onCleared() {
         ((RetainedLifecycleImpl)((ComponentProvider)EntryPointAccess.get(ComponentProvider.class, this.viewModel)).getComponent()).dispatchOnCleared();
      }
   }
}
