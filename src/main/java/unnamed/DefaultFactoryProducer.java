/*
 * Produces, on each call, the ViewModelProvider.Factory for a fragment's view models, choosing
 * between the lazily resolved owner's factory and the fragment's own. The owner is read through a
 * Lazy, so it is resolved only when invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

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
     * Uses the owner's primary factory when the owner is a HasDefaultViewModelProviderFactory with a non-null one.
     * Otherwise it falls back to the fragment's default factory.
     */
    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // Reading the Lazy here, not in the constructor, defers resolving the owner until a
        // factory is requested; a value that is not a ViewModelStoreOwner fails this cast.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory providerPair = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        return (providerPair == null || (defaultViewModelProviderFactory = providerPair.getDefaultViewModelProviderFactory()) == null) ? this.$this_viewModels.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
    }
}
