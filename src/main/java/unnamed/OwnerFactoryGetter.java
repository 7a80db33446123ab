/*
 * Picks the ViewModelProvider.Factory for the shared article view model. It uses the parent
 * owner's default factory when that owner implements HasDefaultViewModelProviderFactory and
 * returns one, and otherwise the captured sheet fragment's own default factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

public final class OwnerFactoryGetter extends Lambda implements Function0 {
    final Fragment $this_viewModels;
    final Lazy $owner$delegate;

    public OwnerFactoryGetter(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        // Resolving the owner walks up to the FeedTabsFragment ancestor and throws
        // IllegalStateException if there is none.
        ViewModelStoreOwner parent = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = parent instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) parent : null;
        if (factoryOwner != null) {
            ViewModelProvider.Factory primary = factoryOwner.getDefaultViewModelProviderFactory();
            if (primary != null) {
                return primary;
            }
        }
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
