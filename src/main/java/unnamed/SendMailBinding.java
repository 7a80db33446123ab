/*
 * Data binding for a send-mail form with no variables. The static table maps eight view ids to
 * slots 1 to 8. The constructor maps nine slots from the root and hands the button, mail field,
 * progress bar, mail layout and toolbar to the base binding. It then sets the root tag and
 * invalidates. A single dirty flag tracks pending work: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it. Access to the flag is
 * synchronized on this, so the UI thread and other callers see a consistent value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnetia.androidside.R;

public final class SendMailBinding extends LoginFormBinding {

    /**
     * Maps layout view ids to indexes in the bindings array. Index 0 is not listed and is read as
     * the LinearLayoutCompat whose tag is cleared.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-change bits: -1 during construction, 1 after invalidateAll and 0 once the bindings
     * run.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.scrollView, 2);
        sparseIntArray.put(R.id.tvTitle, 3);
        sparseIntArray.put(R.id.llDescription, 4);
        sparseIntArray.put(R.id.tiMail, 5);
        sparseIntArray.put(R.id.etMail, 6);
        sparseIntArray.put(R.id.btnSend, 7);
        sparseIntArray.put(R.id.progress, 8);
    }

    public SendMailBinding(DataBindingComponent dataBindingComponent, View view) {
        // 9 is the array size: slot 0 plus the eight ids in sViewsWithIds.
        this(dataBindingComponent, view, BindingMapper.mapBindings(view, 9, sViewsWithIds));
    }

    // The bound views are looked up once and passed on to the base binding.
    private SendMailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
            (AppCompatButton) bindings[7],
            (TextInputEditText) bindings[6],
            (ProgressBar) bindings[8],
            (TextInputLayout) bindings[5],
            (Toolbar) bindings[1]);
        LinearLayoutCompat description = (LinearLayoutCompat) bindings[4];
        NestedScrollView scrollView = (NestedScrollView) bindings[2];
        AppCompatTextView title = (AppCompatTextView) bindings[3];
        this.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(view);
        // This marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout has no variables or observed fields.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returning true for every id accepts any variable without storing it.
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
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }
}
