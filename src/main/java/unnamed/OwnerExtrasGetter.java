/*
 * Supplies the CreationExtras for the shared article view model. It returns the extras producer's
 * result if that yields one, otherwise the parent owner's default extras when the owner implements
 * HasDefaultViewModelProviderFactory, and otherwise CreationExtras.Empty.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class OwnerExtrasGetter extends Lambda implements Function0 {
    /**
     * Set to null and never assigned elsewhere, so the extras always come from the owner lookup
     * below.
     */
    final Function0 $extrasProducer = null;
    final Lazy $owner$delegate;

    public OwnerExtrasGetter(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        Function0 producer = this.$extrasProducer;
        if (producer != null) {
            CreationExtras creationExtras = (CreationExtras) producer.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        // Reading the lazy runs the FeedTabsFragment lookup, which throws IllegalStateException
        // when no such ancestor exists.
        ViewModelStoreOwner parent = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = parent instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) parent : null;
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
