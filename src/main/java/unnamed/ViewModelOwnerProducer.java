/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner; a value of any other type
 * throws ClassCastException on invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelOwnerProducer extends Lambda implements Function0 {
    final Function0 $ownerProducer;

    public ViewModelOwnerProducer(FragmentOwnerProducer ownerProducer) {
        super(0);
        $ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) $ownerProducer.invoke();
    }
}
