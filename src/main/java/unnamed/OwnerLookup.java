/*
 * Invokes the captured OwnerProducer on every call and returns its result cast to
 * ViewModelStoreOwner; a result that is not an owner throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerLookup extends Lambda implements Function0 {
    final Function0 $ownerProducer;

    public OwnerLookup(OwnerProducer ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
