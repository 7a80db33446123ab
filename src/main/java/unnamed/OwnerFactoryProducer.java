/*
 * Chooses the ViewModelProvider.Factory for a view model whose owner comes from a Lazy. It prefers
 * the owner's default factory and otherwise uses the fragment's.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

public final class OwnerFactoryProducer extends Lambda implements Function0 {
    final Fragment $this_viewModels;
    final Lazy $owner$delegate;

    public OwnerFactoryProducer(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        // The owner's own default factory is used when the owner is a HasDefaultViewModelProviderFactory and returns
        // one.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        ViewModelProvider.Factory defaultViewModelProviderFactory = null;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        if (hasDefaultViewModelProviderFactory != null && (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
            return defaultViewModelProviderFactory;
        }
        // This fallback applies when the owner does not implement
        // HasDefaultViewModelProviderFactory or returns null: the fragment given to the
        // constructor then supplies its default factory. In EmojiSheetFragment the owner is that
        // same fragment, which implements the interface, so the first branch is the one taken.
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
