/*
 * Builds the login form's binding. BindingMapper.mapBindings gathers the root and the views of the
 * thirteen ids into one array. The private constructor then passes slots 1 to 13 to
 * FragmentLoginBinding in id order. The public constructor does the mapping; the private one casts
 * the slots and tags the views.
 */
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
 * No variables: it only finds its views.
 */
public final class LoginFragmentBinding extends FragmentLoginBinding {

    /** Slot 0 is the root; the ids use slots 1 to 13. */
    public static final SparseIntArray sViewsWithIds = ViewIds.inSlotOrder(R.id.ivClose,
            R.id.emailLayout, R.id.etMail, R.id.passwordLayout, R.id.etPassword,
            R.id.tvForgotPassword, R.id.btnLogin, R.id.llFacebook, R.id.llGoogle, R.id.tvTerms,
            R.id.tvVersion, R.id.progressBar, R.id.llHuawei);

    public LoginFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        // 14 is the root's slot plus the thirteen ids of sViewsWithIds.
        this(dataBindingComponent, view, BindingMapper.mapBindings(view, 14, sViewsWithIds));
    }

    private LoginFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero local fields; each cast must match the view type in the layout, e.g. slot 3 is
        // etMail, a TextInputEditText, or a ClassCastException is thrown here.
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
            (ProgressBar) bindings[12],
            (LinearLayout) bindings[13]);
        ((FrameLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared once mapping has read it; setRootTag then tags the view
        // for this binding.
        setRootTag(view);
    }
}
