package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerProducer extends Lambda implements Function0 {
    final Fragment $this_viewModels;

    public FragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    /**
     * Returns the fragment itself, making this fragment the owner of its view models.
     */
    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
