/*
 * Resolves the lazily produced owner and returns its ViewModelStore. With EmojiSheetFragment's
 * owner, the SidebarViewModel is therefore stored per fragment instance, not per activity.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerStoreProducer extends Lambda implements Function0 {
    final Lazy $owner$delegate;

    public OwnerStoreProducer(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
