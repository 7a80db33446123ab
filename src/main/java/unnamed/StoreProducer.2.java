/*
 * Returns the hosting activity's ViewModelStore, so view models created through it are shared by
 * that activity's fragments. requireActivity throws when the fragment is detached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class StoreProducer extends Lambda implements Function0 {
    final Fragment $this_activityViewModels;

    public StoreProducer(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModels.requireActivity().getViewModelStore();
    }
}
