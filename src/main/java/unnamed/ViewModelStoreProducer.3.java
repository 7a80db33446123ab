/*
 * Returns the factory for a ViewModelLazy. The owner read from ownerDelegate is checked for
 * ProviderPair, and that owner's default factory is returned when it is non-null. In every other
 * case, including an owner of another type, the fragment's own default factory is returned. The
 * Lazy resolves the owner on its first read.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    final Fragment fragment;
    final Lazy ownerDelegate;

    public ViewModelStoreProducer(Fragment fragment, Lazy ownerDelegate) {
        super(0);
        this.fragment = fragment;
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        final Object value = ownerDelegate.getValue();
        // A non-ProviderPair owner becomes null here, which sends control straight to the fragment
        // fallback.
        ProviderPair providerPair = value instanceof ProviderPair ? (ProviderPair) value : null;
        DefaultViewModelFactory priamryFactory;
        if (providerPair != null) {
            priamryFactory = providerPair.getDefaultViewModelProviderFactory();
            if (priamryFactory != null) return priamryFactory;
        }
        priamryFactory = fragment.getDefaultViewModelProviderFactory();
        return priamryFactory;
    }
}
