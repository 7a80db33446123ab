package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.evnetia.androidside.R;

/**
 * The register-complete step's binding (layout fragment_register_complete).
 * No variables: it only finds its views.
 */
public final class RegisterCompleteBinding extends FragmentRegisterCompleteBinding {

    /** Slot 0 is the root; the id uses slot 1. */
    public static final SparseIntArray sViewsWithIds = ViewIds.inSlotOrder(R.id.btnContinue);

    public RegisterCompleteBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, BindingMapper.mapBindings(view, 2, sViewsWithIds));
    }

    private RegisterCompleteBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0,
            (Button) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
    }
}
