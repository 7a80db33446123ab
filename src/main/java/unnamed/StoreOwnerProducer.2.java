/*
 * Adapts a FragmentOwnerProducer into a Function0 that calls it on every invoke and returns the
 * result cast to ViewModelStoreOwner.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StoreOwnerProducer extends Lambda implements Function0 {
    final Function0 ownerProducer;

    public StoreOwnerProducer(FragmentOwnerProducer ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner)this.ownerProducer.invoke();
    }
}
