package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.evnetia.androidside.R;

/** The register form's views (layout fragment_register). */
public final class FragmentRegisterBinding {
    private final FrameLayout rootView;
    public final TextInputLayout emailLayout;
    public final TextInputEditText emailEditText;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText passwordEditText;
    public final View passwordLengthIndicator;
    public final TextView passwordLengthText;
    public final Button registerButton;
    public final TextView termsButton;
    public final TextView loginButton;
    public final ProgressBar loadingView;

    private FragmentRegisterBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.emailLayout = rootView.findViewById(R.id.emailLayout);
        this.emailEditText = rootView.findViewById(R.id.emailEditText);
        this.passwordLayout = rootView.findViewById(R.id.passwordLayout);
        this.passwordEditText = rootView.findViewById(R.id.passwordEditText);
        this.passwordLengthIndicator = rootView.findViewById(R.id.passwordLengthIndicator);
        this.passwordLengthText = rootView.findViewById(R.id.passwordLengthText);
        this.registerButton = rootView.findViewById(R.id.registerButton);
        this.termsButton = rootView.findViewById(R.id.termsButton);
        this.loginButton = rootView.findViewById(R.id.loginButton);
        this.loadingView = rootView.findViewById(R.id.loadingView);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRegisterBinding bind(View view) {
        return new FragmentRegisterBinding((FrameLayout) view);
    }
}
