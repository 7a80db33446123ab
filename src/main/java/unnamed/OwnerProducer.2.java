/*
 * A no-argument function that returns the captured Fragment itself, unchanged, each time it is
 * invoked.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class OwnerProducer extends Lambda implements Function0 {
    final Fragment $this_viewModels;

    public OwnerProducer(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
