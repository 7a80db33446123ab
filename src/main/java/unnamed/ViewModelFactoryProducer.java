/*
 * Picks the factory for a lazily built view model. The owner's default factory is used when the
 * owner has one and it is non-null; otherwise the fragment's own default factory is used. When the
 * owner is this same fragment, both paths ask that one fragment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    final Fragment $this_viewModels;
    final Lazy $owner$delegate;

    public ViewModelFactoryProducer(Fragment fragment, Lazy ownerDelegate) {
        super(0);
        $this_viewModels = fragment;
        $owner$delegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy resolves the owner on the first call; later calls return that same
        // owner.
        ViewModelStoreOwner value = (ViewModelStoreOwner) $owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
        } else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory factory;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        factory = $this_viewModels.getDefaultViewModelProviderFactory();
        return factory;
    }
}
