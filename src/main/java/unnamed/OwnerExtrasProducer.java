/*
 * Supplies CreationExtras for a view model whose owner comes from a Lazy. An explicit extras
 * producer would take precedence, but the constructor always stores null, so invoke always falls
 * through to the owner.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class OwnerExtrasProducer extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final Lazy $owner$delegate;

    public OwnerExtrasProducer(Lazy lazy) {
        super(0);
        this.$extrasProducer = null;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtr;
        Function0 function0 = this.$extrasProducer;
        if (function0 != null && (creationExtr = (CreationExtras) function0.invoke()) != null) {
            return creationExtr;
        }
        // Reading the Lazy resolves the owner on first use. In EmojiSheetFragment the same Lazy
        // also feeds the store and factory producers, so all three see one owner.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        // An owner that is not a HasDefaultViewModelProviderFactory gets CreationExtras.Empty instead of default extras.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
