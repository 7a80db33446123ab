package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.evnetia.androidside.R;

/**
 * The login form's binding (layout fragment_login).
 * No variables: tracking uses one dirty bit, set at construction and cleared by executeBindings.
 */
public final class LoginFragmentBinding extends FragmentLoginBinding {

    /** Slot 0 is the root; the ids use slots 1 to 12. */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivClose, 1);
        sparseIntArray.put(R.id.emailLayout, 2);
        sparseIntArray.put(R.id.etMail, 3);
        sparseIntArray.put(R.id.passwordLayout, 4);
        sparseIntArray.put(R.id.etPassword, 5);
        sparseIntArray.put(R.id.tvForgotPassword, 6);
        sparseIntArray.put(R.id.btnLogin, 7);
        sparseIntArray.put(R.id.llFacebook, 8);
        sparseIntArray.put(R.id.llGoogle, 9);
        sparseIntArray.put(R.id.tvTerms, 10);
        sparseIntArray.put(R.id.tvVersion, 11);
        sparseIntArray.put(R.id.progressBar, 12);
    }

    public LoginFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, BindingMapper.mapBindings(view, 13, sViewsWithIds));
    }

    private LoginFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0,
            (ImageView) bindings[1],
            (TextInputLayout) bindings[2],
            (TextInputEditText) bindings[3],
            (TextInputLayout) bindings[4],
            (TextInputEditText) bindings[5],
            (TextView) bindings[6],
            (Button) bindings[7],
            (LinearLayout) bindings[8],
            (LinearLayout) bindings[9],
            (TextView) bindings[10],
            (TextView) bindings[11],
            (ProgressBar) bindings[12]);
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
