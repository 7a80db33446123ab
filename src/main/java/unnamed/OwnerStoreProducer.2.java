/*
 * Invokes the wrapped FragmentOwnerProducer and returns its result cast to ViewModelStoreOwner, so
 * a result of another type throws ClassCastException here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OwnerStoreProducer extends Lambda implements Function0 {
    final Function0 ownerProducer;

    public OwnerStoreProducer(FragmentOwnerProducer ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ownerProducer.invoke());
    }
}
