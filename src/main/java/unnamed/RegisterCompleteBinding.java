package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.evnetia.androidside.R;

/**
 * The register-complete step's binding (layout fragment_register_complete).
 * No variables: tracking uses one dirty bit, set at construction and cleared by executeBindings.
 */
public final class RegisterCompleteBinding extends FragmentRegisterCompleteBinding {

    /** Slot 0 is the root; the id uses slot 1. */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btnContinue, 1);
    }

    public RegisterCompleteBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, BindingMapper.mapBindings(view, 2, sViewsWithIds));
    }

    private RegisterCompleteBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0,
            (Button) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // The layout has no variables.
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
