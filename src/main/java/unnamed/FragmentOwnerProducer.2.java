package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Supplies the fragment itself as the view model store owner.
 */
public final class FragmentOwnerProducer extends Lambda implements NoArgFunction {
    final Fragment fragment;

    public FragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
