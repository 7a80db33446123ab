package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Owner and fallback are the same fragment here, so both paths use its factory.
 */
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
        // A null factory from the owner also triggers the fallback.
        if (factoryOwner != null) {
            Hf1 primary = factoryOwner.f();
            if (primary != null) {
                return primary;
            }
        }
        return this.$this_viewModels.f();
    }
}
