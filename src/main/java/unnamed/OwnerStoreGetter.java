/*
 * Returns the ViewModelStore of the lazily resolved parent owner, so the article view model is
 * kept in the FeedTabsFragment ancestor's store.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerStoreGetter extends Lambda implements Function0 {
    final Lazy $owner$delegate;

    public OwnerStoreGetter(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
