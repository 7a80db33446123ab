/*
 * Supplies the CreationExtras for a ViewModelLazy. It returns a non-null result from
 * extrasProducer first, and otherwise reads the owner from ownerDelegate and takes its extras from
 * that owner.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * extrasProducer is always null here. Extras come from a HasDefaultViewModelProviderFactory owner, or are empty for any
 * other owner.
 */
public final class CreationExtrasGetter extends Lambda implements Function0 {

    final Function0 extrasProducer;
    final Lazy ownerDelegate;

    public CreationExtrasGetter(Lazy ownerDelegate) {
        super(0);
        this.extrasProducer = null;
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        final Object invoked;

        // The assignment inside the condition runs only when extrasProducer is non-null, and a
        // null result from it falls through to the owner lookup.
        if (extrasProducer != null && (invoked = extrasProducer.invoke()) != null) {
            return invoked;
        }
        // Reading the Lazy resolves the owner on first use, and the same owner may also feed the
        // store and factory producers built on that Lazy.
        final Object value = ownerDelegate.getValue();
        HasDefaultViewModelProviderFactory providerPair = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
        if (providerPair != null) {
            return providerPair.getDefaultViewModelCreationExtras();
        } else return CreationExtras.Empty.INSTANCE;
    }
}
