/*
 * Returns the ViewModelStore of the owner held by ownerDelegate, and the Lazy resolves that owner
 * on first read. An owner that is not a ViewModelStoreOwner throws ClassCastException, and
 * SpecialFragment uses this class as the store producer for recommendations.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreFactoryGetter extends Lambda implements Function0 {
    final Lazy ownerDelegate;

    public ViewModelStoreFactoryGetter(Lazy ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ownerDelegate.getValue()).getViewModelStore();
    }
}
