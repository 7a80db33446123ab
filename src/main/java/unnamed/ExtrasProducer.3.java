package unnamed;

import androidx.fragment.app.Fragment;

public final class ExtrasProducer extends Lambda implements NoArgFunction {
    final NoArgFunction $extrasProducer;
    final Fragment $this_activityViewModels;

    public ExtrasProducer(Fragment fragment) {
        super(0);
        // The extras producer is always null here.
        this.$extrasProducer = null;
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtr;
        NoArgFunction function0 = this.$extrasProducer;
        // Because of that, invoke always falls through to the activity's default creation extras,
        // which needs an attached fragment.
        if (function0 != null && (creationExtr = (CreationExtras) function0.invoke()) != null) {
            return creationExtr;
        }
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
