package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.fragment.app.Fragment;

/**
 * Supplies view model CreationExtras and falls back to the host activity's defaults.
 */
public final class ExtrasProducer extends Lambda implements Function0 {
    final Function0 extrasProducer;

    final Fragment fragment;

    public ExtrasProducer(Fragment fragment) {
        super(0);
        extrasProducer = null;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        CreationExtras extras;
        Function0 producer = extrasProducer;
        // A producer's non-null result wins; the constructor leaves the producer null, so the
        // activity's default extras are used, and requireActivity() throws if the fragment is
        // detached.
        if (producer != null) {
            extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        return extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
