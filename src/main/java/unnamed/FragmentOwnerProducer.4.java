package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Returns the fragment itself, so view models resolved through it are scoped to this fragment.
 */
public final class FragmentOwnerProducer extends Lambda implements NoArgFunction {
    final Fragment fragment;

    public FragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
