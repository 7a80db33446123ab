/*
 * Supplies the CreationExtras for a ViewModel lookup. A non-null result from extrasProducer wins.
 * Otherwise the lazily resolved owner's secondary extras are used when that owner is a
 * ProviderPair, and the empty extras when it is not.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ExtrasProducer extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final Lazy ownerLazy;

    public ExtrasProducer(Lazy ownerLazy) {
        super(0);
        this.extrasProducer = null;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public Object invoke() {
        CreationExtras extras;
        Function0 producer = this.extrasProducer;
        if (producer != null) {
            extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // The owner is obtained through ownerLazy only here, when extras are actually needed, and
        // not when this producer is constructed.
        ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
        ProviderPair pair = owner instanceof ProviderPair ? (ProviderPair) owner : null;
        // Falls back to empty extras when the owner provides none
        if (pair != null) {
            extras = pair.getSecondary();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
