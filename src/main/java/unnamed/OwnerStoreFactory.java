/*
 * Wraps a FragmentSelfProducer and returns its result cast to ViewModelStoreOwner. A result of any
 * other type throws ClassCastException when invoke is called.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreFactory extends Lambda implements Function0 {
    final Function0 ownerProducer;

    public OwnerStoreFactory(FragmentSelfProducer ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ownerProducer.invoke());
    }
}
