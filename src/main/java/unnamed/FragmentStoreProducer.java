package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Prefers the owner's default factory when it is a ProviderPair with a non-null one. Otherwise it
 * uses the fragment's default factory.
 */
public final class FragmentStoreProducer extends Lambda implements NoArgFunction {
    final Fragment fragment;
    final Lazy ownerDelegate;

    public FragmentStoreProducer(Fragment fragment, Lazy ownerDelegate) {
        super(0);
        this.fragment = fragment;
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        final Object value = ownerDelegate.getValue();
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
