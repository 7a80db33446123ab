/*
 * Returns the ViewModelStore of the owner held by the captured Lazy, resolving that Lazy only when
 * invoke runs; if the owner is not a ViewModelStoreOwner, the cast fails.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class FragmentViewModelStoreProducer extends Lambda implements Function0 {
    final Lazy $owner$delegate;

    public FragmentViewModelStoreProducer(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
