/*
 * Supplies the host activity's default view model factory, read on each invoke; requireActivity()
 * throws IllegalStateException while the fragment is not attached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class FactoryProducer extends Lambda implements Function0 {
    final Fragment fragment;

    public FactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
