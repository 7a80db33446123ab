/*
 * Finds the register form's views. mapBindings fills eleven slots using the id table. The
 * constructor hands slots 1 to 10 to the base binding in the order its parameters expect and only
 * clears the root's tag. There is nothing to bind afterwards.
 */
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
 * No variables: it only finds its views.
 */
public final class RegisterBinding extends FragmentRegisterBinding {

    /** Slot 0 is the root; the ids use slots 1 to 10. */
    public static final SparseIntArray sViewsWithIds = ViewIds.inSlotOrder(R.id.emailLayout,
            R.id.emailEditText, R.id.passwordLayout, R.id.passwordEditText,
            R.id.passwordLengthIndicator, R.id.passwordLengthText, R.id.registerButton,
            R.id.termsButton, R.id.loginButton, R.id.loadingView);

    public RegisterBinding(DataBindingComponent dataBindingComponent, View view) {
        // Eleven is the root plus the ten ids. It must stay one more than the table's size, or the
        // casts below index past the array.
        this(dataBindingComponent, view, BindingMapper.mapBindings(view, 11, sViewsWithIds));
    }

    private RegisterBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match both the slot order in sViewsWithIds and the view's type in the
        // layout. For example, slot 5 is passwordLengthIndicator and is passed as a plain View,
        // while slot 10 is loadingView as a ProgressBar.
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
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
    }
}
