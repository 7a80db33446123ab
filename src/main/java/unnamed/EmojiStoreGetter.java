/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving it on first call; a value
 * that is not a ViewModelStoreOwner fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class EmojiStoreGetter extends Lambda implements Function0 {
    final Lazy $owner$delegate;

    public EmojiStoreGetter(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
