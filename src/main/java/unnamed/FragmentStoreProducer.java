/*
 * Produces the ViewModelProvider.Factory for a ViewModelLazy from the same lazy owner that
 * supplies the store and extras. Reading ownerDelegate resolves that owner on first use, and only
 * a HasDefaultViewModelProviderFactory owner can give a factory of its own. Any other owner, and a
 * null factory, lead to fragment's default factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

/**
 * Prefers the owner's default factory when it is a HasDefaultViewModelProviderFactory with a non-null one. Otherwise it
 * uses the fragment's default factory.
 */
public final class FragmentStoreProducer extends Lambda implements Function0 {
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
        HasDefaultViewModelProviderFactory providerPair = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
        // Holds the owner's factory first and is then reused for the fragment's fallback factory.
        ViewModelProvider.Factory priamryFactory;
        if (providerPair != null) {
            priamryFactory = providerPair.getDefaultViewModelProviderFactory();
            if (priamryFactory != null) return priamryFactory;
        }
        priamryFactory = fragment.getDefaultViewModelProviderFactory();
        return priamryFactory;
    }
}
