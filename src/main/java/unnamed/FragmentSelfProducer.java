/*
 * A zero-argument function that returns the fragment it was built with, so the fragment can act as
 * its own view model owner.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class FragmentSelfProducer extends Lambda implements Function0 {
    final Fragment fragment;

    public FragmentSelfProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
