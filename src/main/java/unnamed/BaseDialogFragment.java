package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom sheets (the emoji sheets): a BottomSheetDialogFragment whose view
 * models are built by the host activity's factory, as the injected fragments' are. variant tells
 * the sheets apart (0 the reels' emoji sheet, 2 the feed's).
 */
public abstract class BaseDialogFragment extends BottomSheetDialogFragment {
    public final int variant;

    public BaseDialogFragment(int variant) {
        this.variant = variant;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
