/*
 * Returns the ViewModelStore of the owner held in ownerLazy, which is resolved on each invoke; if
 * the owner is not a ViewModelStoreOwner, the cast throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreProducer extends Lambda implements Function0 {
    final Lazy ownerLazy;

    public StoreProducer(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public Object invoke() {
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
