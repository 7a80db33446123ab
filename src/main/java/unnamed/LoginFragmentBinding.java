package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.evnetia.androidside.R;

/** The login form's views (layout login_fragment). */
public final class LoginFragmentBinding {
    private final FrameLayout rootView;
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

    private LoginFragmentBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.ivClose = rootView.findViewById(R.id.ivClose);
        this.emailLayout = rootView.findViewById(R.id.emailLayout);
        this.etMail = rootView.findViewById(R.id.etMail);
        this.passwordLayout = rootView.findViewById(R.id.passwordLayout);
        this.etPassword = rootView.findViewById(R.id.etPassword);
        this.tvForgotPassword = rootView.findViewById(R.id.tvForgotPassword);
        this.btnLogin = rootView.findViewById(R.id.btnLogin);
        this.llFacebook = rootView.findViewById(R.id.llFacebook);
        this.llGoogle = rootView.findViewById(R.id.llGoogle);
        this.tvTerms = rootView.findViewById(R.id.tvTerms);
        this.tvVersion = rootView.findViewById(R.id.tvVersion);
        this.progressBar = rootView.findViewById(R.id.progressBar);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static LoginFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.login_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginFragmentBinding bind(View view) {
        return new LoginFragmentBinding((FrameLayout) view);
    }
}
