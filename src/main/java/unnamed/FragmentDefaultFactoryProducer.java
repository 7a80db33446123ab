/*
 * Resolves the ViewModelProvider.Factory for a fragment's view models at call time, from a lazily
 * resolved owner, with the fragment as fallback. Its invoke logic matches DefaultFactoryProducer
 * line for line.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

public final class FragmentDefaultFactoryProducer extends Lambda implements Function0 {
    final Fragment $this_viewModels;
    final Lazy $owner$delegate;

    public FragmentDefaultFactoryProducer(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        // Both captures are kept as given; neither the fragment nor the Lazy is read until invoke.
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // Prefers a non-null primary factory from a HasDefaultViewModelProviderFactory owner. Any other case uses the
        // fragment's default view model factory.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory providerPair = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        // Example: an owner whose getDefaultViewModelProviderFactory returns null still falls back
        // to the fragment, just like an owner that does not implement the interface.
        return (providerPair == null || (defaultViewModelProviderFactory = providerPair.getDefaultViewModelProviderFactory()) == null) ? this.$this_viewModels.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
    }
}
