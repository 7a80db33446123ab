package unnamed;

import androidx.fragment.app.Fragment;

public final class FactoryProducer extends Lambda implements NoArgFunction {
    final Fragment $this_activityViewModels;

    public FactoryProducer(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // This supplies the activity's default factory. requireActivity throws if the fragment is
        // not attached.
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
