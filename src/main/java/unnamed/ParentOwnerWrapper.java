/*
 * Runs ParentFragmentProducer and casts the found fragment to ViewModelStoreOwner; wrapped in a
 * lazy, the parent lookup runs once, on first use.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentOwnerWrapper extends Lambda implements Function0 {
    final Function0 $ownerProducer;

    public ParentOwnerWrapper(ParentFragmentProducer function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
