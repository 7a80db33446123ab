/*
 * Returns the captured fragment itself, so a view model whose owner comes from this getter is kept
 * in that fragment's own ViewModelStore.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class FragmentSelfGetter extends Lambda implements Function0 {
    final Fragment $this_viewModels;

    public FragmentSelfGetter(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
