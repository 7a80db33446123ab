/*
 * Supplies the CreationExtras used when a fragment's view model is created, resolving the owner
 * lazily. $extrasProducer is final and set to null, so in this class the result always comes from
 * the owner lookup.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class FragmentCreationExtrasProducer extends Lambda implements Function0 {
    final Function0 $extrasProducer = null;
    final Lazy $owner$delegate;

    public FragmentCreationExtrasProducer(Lazy lazy) {
        super(0);
        // The Lazy is stored unread; the owner is resolved only when invoke runs.
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        Function0 function0 = this.$extrasProducer;
        // A producer that returned null would also fall through to the owner lookup.
        if (function0 != null && (creationExtras = (CreationExtras) function0.invoke()) != null) {
            return creationExtras;
        }
        // With $extrasProducer null, extras come from the owner. A HasDefaultViewModelProviderFactory supplies its
        // secondary, and other owners get CreationExtras.Empty.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory providerPair = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        return providerPair != null ? providerPair.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
