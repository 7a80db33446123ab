/*
 * Runs the wrapped FragmentSelfGetter and casts its result to ViewModelStoreOwner; inside a lazy,
 * this is the owner for DiscoverEmojiSheetFragment's emoji view model.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerWrapper extends Lambda implements Function0 {
    final Function0 $ownerProducer;

    public FragmentOwnerWrapper(FragmentSelfGetter function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
