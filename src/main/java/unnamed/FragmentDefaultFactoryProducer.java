package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentDefaultFactoryProducer extends Lambda implements Function0 {
    final Fragment $this_viewModels;
    final Lazy $owner$delegate;

    public FragmentDefaultFactoryProducer(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProviderFactory defaultViewModelProviderFactory;
        // Prefers a non-null primary factory from a ProviderPair owner. Any other case uses the
        // fragment's default view model factory.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        ProviderPair providerPair = viewModelStoreOwner instanceof ProviderPair ? (ProviderPair) viewModelStoreOwner : null;
        return (providerPair == null || (defaultViewModelProviderFactory = providerPair.getPrimary()) == null) ? this.$this_viewModels.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
    }
}
