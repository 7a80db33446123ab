/*
 * Holds the register form's views: email and password inputs with their layouts, a password-length
 * indicator view and text, the register button, terms and login texts, and a loading progress bar.
 * It declares no inflate or bind, so an instance is always a concrete subclass calling the
 * protected constructor, which passes the local field count on to BindingMapper and stores each
 * view.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The register form's views (layout fragment_register). */
public abstract class FragmentRegisterBinding extends BindingMapper {
    public final TextInputLayout emailLayout;
    public final TextInputEditText emailEditText;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText passwordEditText;
    /**
     * Typed as plain View, so callers can set only View properties such as visibility or
     * background on it without a cast.
     */
    public final View passwordLengthIndicator;
    public final TextView passwordLengthText;
    public final Button registerButton;
    public final TextView termsButton;
    public final TextView loginButton;
    public final ProgressBar loadingView;

    protected FragmentRegisterBinding(Object component, View root, int localFieldCount, TextInputLayout emailLayout, TextInputEditText emailEditText, TextInputLayout passwordLayout, TextInputEditText passwordEditText, View passwordLengthIndicator, TextView passwordLengthText, Button registerButton, TextView termsButton, TextView loginButton, ProgressBar loadingView) {
        super(component, root, localFieldCount);
        this.emailLayout = emailLayout;
        this.emailEditText = emailEditText;
        this.passwordLayout = passwordLayout;
        this.passwordEditText = passwordEditText;
        this.passwordLengthIndicator = passwordLengthIndicator;
        this.passwordLengthText = passwordLengthText;
        this.registerButton = registerButton;
        this.termsButton = termsButton;
        this.loginButton = loginButton;
        this.loadingView = loadingView;
    }
}
