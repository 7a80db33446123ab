/*
 * Chooses the ViewModelProvider.Factory for a view model whose owner is the given lazy. It uses
 * the owner's default factory when the owner implements HasDefaultViewModelProviderFactory and
 * returns one, and otherwise the captured fragment's own default factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

public final class EmojiFactoryGetter extends Lambda implements Function0 {
    final Fragment $this_viewModels;
    final Lazy $owner$delegate;

    public EmojiFactoryGetter(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner parent = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = parent instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) parent : null;
        if (factoryOwner != null) {
            ViewModelProvider.Factory primary = factoryOwner.getDefaultViewModelProviderFactory();
            if (primary != null) {
                return primary;
            }
        }
        // Fallback when the owner gives no factory; for the emoji view model the owner is this
        // same fragment.
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
