package unnamed;

import androidx.fragment.app.Fragment;

public final class DefaultFactoryProducer extends Lambda implements Function0 {
    final Fragment $this_viewModels;
    final Lazy $owner$delegate;

    public DefaultFactoryProducer(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }

    /**
     * Uses the owner's primary factory when the owner is a ProviderPair with a non-null one.
     * Otherwise it falls back to the fragment's default factory.
     */
    @Override
    public final Object invoke() {
        ViewModelProviderFactory defaultViewModelProviderFactory;
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        ProviderPair providerPair = viewModelStoreOwner instanceof ProviderPair ? (ProviderPair) viewModelStoreOwner : null;
        return (providerPair == null || (defaultViewModelProviderFactory = providerPair.getPrimary()) == null) ? this.$this_viewModels.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
    }
}
