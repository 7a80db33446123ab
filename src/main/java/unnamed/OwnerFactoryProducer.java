package unnamed;

import androidx.fragment.app.Fragment;

public final class OwnerFactoryProducer extends Lambda implements NoArgFunction {
    final Fragment $this_viewModels;
    final Lazy $owner$delegate;

    public OwnerFactoryProducer(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        // The owner's own default factory is used when the owner is a ProviderPair and returns
        // one.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        DefaultViewModelFactory defaultViewModelProviderFactory = null;
        ProviderPair hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof ProviderPair ? (ProviderPair) viewModelStoreOwner : null;
        if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
            return defaultViewModelProviderFactory;
        }
        // Otherwise the fragment's default factory is the fallback, so a factory is always
        // returned.
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
