/*
 * Data-binding class for a form with a submit button, an email field, a progress bar, a password
 * layout and a toolbar. inflate builds it from a layout resource, and the constructor passes 0 to
 * BindingMapper and keeps the given views as final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnetia.androidside.R;

public abstract class LoginFormBinding
extends BindingMapper {
    public final AppCompatButton submitButton;
    public final TextInputEditText emailInput;
    public final ProgressBar progressBar;
    public final TextInputLayout passwordLayout;
    public final Toolbar toolbar;
    public static final int UNSET;

    public LoginFormBinding(Object object, View view, AppCompatButton appCompatButton, TextInputEditText textInputEditText, ProgressBar progressBar, TextInputLayout textInputLayout, Toolbar toolbar) {
        super(object, view, 0);
        this.submitButton = appCompatButton;
        this.emailInput = textInputEditText;
        this.progressBar = progressBar;
        this.passwordLayout = textInputLayout;
        this.toolbar = toolbar;
    }

    /** The forgot-password screen's form (layout activity_login_forgot_password). */
    public static LoginFormBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToParent false, so the binding's root is not in
        // any view hierarchy until the caller adds it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_login_forgot_password, null, false);
    }

    static {
        UNSET = 0;
    }
}
