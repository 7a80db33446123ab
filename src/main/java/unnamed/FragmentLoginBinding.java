/*
 * Data-binding class for the login form in fragment_login: close icon, email and password fields
 * with their layouts, forgot-password text, login button, three LinearLayout rows, terms and
 * version texts, and a progress bar. Only inflate is offered; it defers to DataBindingUtil, which
 * builds the concrete binding and attaches the root to parent when attachToParent is true.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.evnetia.androidside.R;

/** The login form's views (layout fragment_login). */
public abstract class FragmentLoginBinding extends BindingMapper {
    public final ImageView ivClose;
    public final TextInputLayout emailLayout;
    public final TextInputEditText etMail;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText etPassword;
    public final TextView tvForgotPassword;
    public final Button btnLogin;
    public final LinearLayout llFacebook;
    public final LinearLayout llGoogle;
    public final TextView tvTerms;
    public final TextView tvVersion;
    public final ProgressBar progressBar;
    public final LinearLayout llHuawei;

    /**
     * Views arrive in the order the fields are declared, with llHuawei last after progressBar;
     * localFieldCount goes straight to BindingMapper.
     */
    protected FragmentLoginBinding(Object component, View root, int localFieldCount, ImageView ivClose, TextInputLayout emailLayout, TextInputEditText etMail, TextInputLayout passwordLayout, TextInputEditText etPassword, TextView tvForgotPassword, Button btnLogin, LinearLayout llFacebook, LinearLayout llGoogle, TextView tvTerms, TextView tvVersion, ProgressBar progressBar, LinearLayout llHuawei) {
        super(component, root, localFieldCount);
        this.ivClose = ivClose;
        this.emailLayout = emailLayout;
        this.etMail = etMail;
        this.passwordLayout = passwordLayout;
        this.etPassword = etPassword;
        this.tvForgotPassword = tvForgotPassword;
        this.btnLogin = btnLogin;
        this.llFacebook = llFacebook;
        this.llGoogle = llGoogle;
        this.tvTerms = tvTerms;
        this.tvVersion = tvVersion;
        this.progressBar = progressBar;
        this.llHuawei = llHuawei;
    }

    /**
     * Unlike the article and feed bindings there is no bind method, so an existing view cannot be
     * wrapped through this class.
     */
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login, parent, attachToParent);
    }
}
