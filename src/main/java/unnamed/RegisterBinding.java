package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.evnetia.androidside.R;

/**
 * The register form's binding (layout fragment_register).
 * No variables: tracking uses one dirty bit, set at construction and cleared by executeBindings.
 */
public final class RegisterBinding extends FragmentRegisterBinding {

    /** Slot 0 is the root; the ids use slots 1 to 10. */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.emailLayout, 1);
        sparseIntArray.put(R.id.emailEditText, 2);
        sparseIntArray.put(R.id.passwordLayout, 3);
        sparseIntArray.put(R.id.passwordEditText, 4);
        sparseIntArray.put(R.id.passwordLengthIndicator, 5);
        sparseIntArray.put(R.id.passwordLengthText, 6);
        sparseIntArray.put(R.id.registerButton, 7);
        sparseIntArray.put(R.id.termsButton, 8);
        sparseIntArray.put(R.id.loginButton, 9);
        sparseIntArray.put(R.id.loadingView, 10);
    }

    public RegisterBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, BindingMapper.mapBindings(view, 11, sViewsWithIds));
    }

    private RegisterBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0,
            (TextInputLayout) bindings[1],
            (TextInputEditText) bindings[2],
            (TextInputLayout) bindings[3],
            (TextInputEditText) bindings[4],
            (View) bindings[5],
            (TextView) bindings[6],
            (Button) bindings[7],
            (TextView) bindings[8],
            (TextView) bindings[9],
            (ProgressBar) bindings[10]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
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
