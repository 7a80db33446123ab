package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

/**
 * Store producer handed to ViewModelLazy; the store is taken from b0().
 */
public final class StoreOwnerProducer extends Lambda implements Function0 {
    final Fragment fragment;

    public StoreOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
