/*
 * Runs the wrapped producer and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException for a non-owner. In EmojiSheetFragment it sits inside LazyKt.lazy, so it runs
 * at most once.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerProducer extends Lambda implements Function0 {
    final Function0 $ownerProducer;

    public OwnerProducer(FragmentProvider fragmentProvider) {
        super(0);
        this.$ownerProducer = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
