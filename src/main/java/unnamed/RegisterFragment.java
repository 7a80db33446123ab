/*
 * Runs the email sign-up screen: it inflates the register layout into a binding, logs sign-up
 * analytics events and reacts to a fragment-scoped LoginViewModel. Three observers tie the model's
 * error, loading and login streams to an error message, the loading view's visibility and a switch
 * to RegisterCompleteFragment in the host LoginActivity. The buttons get their click handlers, and
 * a password watcher recolors a length indicator as the user types. Every observer and listener
 * reads the binding field, so onCreateView must set it before onViewCreated wires anything.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.ApiHelperExtensionsKt;
import com.evnetia.androidside.api.login.LoginModel;
import com.evnetia.androidside.ui.model.ErrorModel;
import com.evnetia.androidside.ui.view.login.LoginActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class RegisterFragment extends BaseInjectFragment {
    /**
     * Set in onCreateView and read through checkNotNull by every listener and observer, each of
     * which throws a NullPointerException if it is still null.
     */
    public FragmentRegisterBinding binding;
    public final ViewModelLazy viewModel;

    public RegisterFragment() {
        super(9);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LoginViewModel.class);
        // The ViewModel is looked up in this fragment's own ViewModelStore with its default
        // factory and creation extras, so it is scoped to this fragment; it is created only on the
        // first getValue call.
        this.viewModel = new ViewModelLazy(viewModelClass, this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The fragment framework places the root view returned from this method into its
        // container.
        binding = (FragmentRegisterBinding) BindingMapper.inflateInternal(inflater, R.layout.fragment_register, container, false, null);
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        Analytics analytics = Analytics.INSTANCE;
        // Logged each time the view is created, so returning to this screen after its view was
        // destroyed logs another Sign Up Opened event.
        Bundle bundle = BundleKt.bundleOf(
                new Pair("event_category", "Sign Up Actions"),
                new Pair("event_action", "Sign Up Opened")
        );
        analytics.getClass();
        Analytics.logEvent(bundle, "user_actions");

        //viewModel error
        LoginViewModel observable = (LoginViewModel) viewModel.getValue();
        // Handles each error the model emits: it logs a Sign Up Error analytics event, converts
        // the throwable into an ErrorModel and shows that model's message over the host activity
        // through Validator.showError.
        final class ErrorObserver extends Lambda implements Function1 {

            public ErrorObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object obj/*Throwable*/) {
                Throwable error = (Throwable) obj;
                RegisterFragment.this.getClass();
                Analytics analytics = Analytics.INSTANCE;
                Bundle bundle = BundleKt.bundleOf(
                        new Pair("event_category", "Sign Up Actions"),
                        new Pair("event_action", "Sign Up Error"),
                        new Pair("event_label", "Email")
                );
                analytics.getClass();
                Analytics.logEvent(bundle, "user_actions");

                Fragment fragment = RegisterFragment.this;
                // A null error throws here, before any message is built but after the analytics
                // event above has been logged.
                Intrinsics.checkNotNull(error);
                ErrorModel model = ApiHelperExtensionsKt.asResponseError(error);
                fragment.getClass();
                Intrinsics.checkNotNullParameter(model, "errorModel");
                                // requireActivity throws IllegalStateException if the fragment is
                                // no longer attached when the error arrives.
                                FragmentActivity activity = fragment.requireActivity();
                String message = model.getMessage();
                Validator.showError(activity, message, null);
                return Unit.INSTANCE;
            }
        }
        FlowObserver.observe(this, observable.errorLiveData, new ErrorObserver());

        //viewModel loading
        LoginViewModel observable2 = (LoginViewModel) viewModel.getValue();
        // Shows the loading overlay for true and hides it for false; 0 and 8 are View.VISIBLE and
        // View.GONE, so a hidden overlay takes no layout space.
        final class LoadingObserver extends Lambda implements Function1 {
            public LoadingObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object obj/*Boolean*/) {
                Boolean visible = (Boolean) obj;
                // A null value throws instead of being treated as false.
                Intrinsics.checkNotNull(visible);
                if (visible.booleanValue()) {
                    FragmentRegisterBinding binding = RegisterFragment.this.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.loadingView.setVisibility(0);
                } else {
                    FragmentRegisterBinding binding = RegisterFragment.this.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.loadingView.setVisibility(8);
                }
                return Unit.INSTANCE;
            }
        }
        FlowObserver.observe(this, observable2.loadingLiveData, new LoadingObserver());

        //viewModel registerSuccess
        final class LoginSuccessObserver extends Lambda implements Function1 {
            public LoginSuccessObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object obj/*LoginModel*/) {
                // On a successful sign-up, logs Sign Up Success and replaces this screen in the
                // host with RegisterCompleteFragment; the cast throws ClassCastException if the
                // host is not a LoginActivity.
                LoginModel model = (LoginModel) obj;
                RegisterFragment.this.getClass();
                Analytics analytics = Analytics.INSTANCE;
                Bundle bundle = BundleKt.bundleOf(
                        new Pair("event_category", "Sign Up Actions"),
                        new Pair("event_action", "Sign Up Success"),
                        new Pair("event_label", "Email")
                );
                analytics.getClass();
                Analytics.logEvent(bundle, "user_actions");

                ((LoginActivity) RegisterFragment.this.requireActivity()).replaceFragment(new RegisterCompleteFragment(), false);
                return Unit.INSTANCE;
            }
        }
        FlowObserver.observe(this, ((LoginViewModel) viewModel.getValue()).loginLiveData, new LoginSuccessObserver());

        FragmentRegisterBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The listener classes hold the click behaviour for the register, terms and login buttons,
        // and each is given this fragment.
        ActionClickListener2 actionClickListener = new ActionClickListener2(this, 7);
        binding.registerButton.setOnClickListener(actionClickListener);

        FragmentRegisterBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ClickListener3 clickListener = new ClickListener3(this, 8);
        binding2.termsButton.setOnClickListener(clickListener);

        FragmentRegisterBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ClickHandler4 clickHandler = new ClickHandler4(this, 4);
        binding3.loginButton.setOnClickListener(clickHandler);

        FragmentRegisterBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        final TextView etPassword = binding4.passwordEditText;
        Intrinsics.checkNotNullExpressionValue(etPassword, "etPassword");
        // Only afterTextChanged does any work; the other two callbacks are required by TextWatcher
        // and are left empty.
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence text, int n, int n2, int n3) {
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
            }

            @Override
            public final void afterTextChanged(Editable editable) {
                // String.valueOf turns a null Editable into the text "null", length 4, which stays
                // below the threshold; for typed text, abcde (5) keeps the gray style and abcdef
                // (6) turns it green.
                int length = String.valueOf(editable).length();
                RegisterFragment owner = RegisterFragment.this;
                // Turns the indicator green once the password has at least 6 characters
                if (length >= 6) {
                    FragmentRegisterBinding binding = owner.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.passwordLengthIndicator.setBackgroundResource(R.drawable.bg_circle_green);
                    FragmentRegisterBinding binding2 = owner.binding;
                    Intrinsics.checkNotNull(binding2);
                    // Colors are resolved from the fragment's context on every change, and
                    // requireContext throws if the watcher fires after the fragment is detached.
                    int color = ContextCompat.getColor(owner.requireContext(), R.color.soft_green);
                    binding2.passwordLengthText.setTextColor(color);
                } else {
                    FragmentRegisterBinding binding = owner.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.passwordLengthIndicator.setBackgroundResource(R.drawable.bg_circle_gray);
                    FragmentRegisterBinding binding2 = owner.binding;
                    Intrinsics.checkNotNull(binding2);
                    int color = ContextCompat.getColor(owner.requireContext(), R.color.text_color_soft_gray);
                    binding2.passwordLengthText.setTextColor(color);
                }
            }
        });
    }
}
