/*
 * Shows a login screen for email and password plus Google, Facebook and Huawei sign-in, and
 * reports each step to Analytics under user_actions. onViewCreated observes LoginViewModel's
 * error, loading and login LiveData. It shows each social button only when its OneTapEligibility
 * check passes. It keeps the login button enabled only while the email field is non-empty and the
 * password has at least 6 characters. Google sign-in returns to onActivityResult under request
 * code 1001 and its id token goes to loginWithGoogle. Other request codes are handed to Facebook's
 * callbackManager, and Huawei answers through resultLauncher. A login emission logs success and
 * finishes the host activity.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.huawei.hms.support.account.service.AccountAuthService
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.evnetia.androidside.R
import com.evnetia.androidside.api.ApiHelperExtensionsKt
import com.evnetia.androidside.ui.view.login.ForgotPasswordActivity
import timber.log.Timber

class LoginFragment : HiltFragmentBase() {

    /**
     * Assigned in onCreateView. Every later use dereferences it with !!, so those calls must come
     * after onCreateView.
     */
    var binding: FragmentLoginBinding? = null

    /**
     * Created in onViewCreated. A non-Google result reaching onActivityResult before then would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var callbackManager: CallbackManager

    /**
     * Used both to start Google sign-in and to recognise its result in onActivityResult.
     */
    val googleSignInRequestCode = 1001

    val viewModel: LoginViewModel by viewModels()

    /** Huawei sign-in (ActionClickListener2 case 2) answers here; its id token logs in. */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra(AccountAuthService.EXTRA_ID_TOKEN)?.let { loginWithSocialToken(it) }
    }

    /**
     * Called from the Google button before the sign-in intent starts, with the view model's
     * socialToken as the event label.
     */
    fun trackLoginClicked() {
        Analytics.logEvent(
            bundleOf(
                Pair("event_category", "Login Actions"),
                Pair("event_action", "Login Clicked"),
                Pair("event_label", viewModel.socialToken)
            ), "user_actions"
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == googleSignInRequestCode) {
            // getResult throws ApiException when sign-in failed or was cancelled. The catch below
            // shows the status code in a toast instead of logging in.
            val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
            try {
                val signInAccount =
                    task.getResult(ApiException::class.java)
                // An account without an id token is ignored, so nothing happens on screen.
                signInAccount.idToken?.let {
                    viewModel.loginWithGoogle(it)
                }
            } catch (e: ApiException) {
                Toast.makeText(
                    requireContext(),
                    "signInResult:failed code=" + e.statusCode,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            // Every other request code is treated as Facebook's, and callbackManager passes the
            // result on to FacebookLoginCallback.
            callbackManager.onActivityResult(requestCode, resultCode, intent)
        }
        // The superclass is called on both branches, after the result has been handled here.
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        // Returns the root of the binding assigned on the line above.
        return binding!!.root
    }

    // Huawei sign-in with the given social token
    fun loginWithSocialToken(socialToken: String) {
        viewModel.loginWithHuawei(socialToken)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Analytics.logEvent(
            bundleOf(
                Pair("event_category", "Login Actions"),
                Pair("event_action", "Login Opened")
            ), "user_actions"
        )
        // Each error emission logs Login Error and shows the message that asResponseError builds
        // from it. A null emission would throw on the !!.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            Analytics.logEvent(
                bundleOf(
                    Pair("event_category", "Login Actions"),
                    Pair("event_action", "Login Error"),
                    Pair("event_label", viewModel.socialToken)
                ), "user_actions"
            )
            val errorModel = ApiHelperExtensionsKt.asResponseError(it!!)
            Validator.showError(requireActivity(), errorModel.message, null)
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // true shows the progress bar; false sets it to GONE, so it also takes no layout
            // space.
            if (it!!) binding!!.progressBar.visibility = View.VISIBLE
            else binding!!.progressBar.visibility = View.GONE
        }
        // The value emitted is not read; any emission counts as success and closes the screen by
        // finishing the activity.
        viewModel.loginLiveData.observe(viewLifecycleOwner) {
            Analytics.logEvent(
                bundleOf(
                    Pair("event_category", "Login Actions"),
                    Pair("event_action", "Login Success"),
                    Pair("event_label", viewModel.socialToken)
                ), "user_actions"
            )
            requireActivity().finish()
        }
        binding!!.ivClose.setOnClickListener {
            requireActivity().finish()
        }
        binding!!.btnLogin.setOnClickListener(ClickListener3(this, 2))
        // Facebook's answer comes back through onActivityResult to callbackManager, which hands it
        // to FacebookLoginCallback.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, FacebookLoginCallback(this))
        // The Facebook row is made visible and clickable only when this check passes.
        if (OneTapEligibility.isFacebookLoginAvailable(requireContext())) {
            binding!!.llFacebook.visibility = View.VISIBLE
            binding!!.llFacebook.setOnClickListener(ActionClickListener4(this, 2))
        }
        try {
            // Initialisation uses an empty callback. If it throws, the error goes to Timber and
            // the rest of the setup still runs.
            FacebookSdk.sdkInitialize(requireContext(), object : FacebookSdk.InitializeCallback {
                override fun onInitialized() {}
            })
        } catch (e: Exception) {
            Timber.tag("FacebookInitProvider").e(e, "Failed to auto initialize the Facebook SDK")
        }
        // On a Huawei device (HMS without Google Play services), Huawei sign-in (ActionClickListener2 case 2).
        if (OneTapEligibility.isEligible(requireContext())) {
            binding!!.llHuawei.visibility = View.VISIBLE
            binding!!.llHuawei.setOnClickListener(ActionClickListener2(this, 2))
        }
        // Both the visibility and the click handler depend on Google sign-in being available;
        // otherwise the row is left as the layout defines it.
        if (OneTapEligibility.isGoogleSignInAvailable(requireContext())) {
            binding!!.llGoogle.visibility = View.VISIBLE
            binding!!.llGoogle.setOnClickListener {
                trackLoginClicked()
                // Asking for an id token with the web client id from resources is what makes
                // signInAccount.idToken non-null in onActivityResult. The email scope is requested
                // as well.
                val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build()
                val googleSignInClient = GoogleSignIn.getClient(requireContext(), options)
                startActivityForResult(
                    googleSignInClient.signInIntent,
                    googleSignInRequestCode
                )
            }
        }
        // Run once so the button matches the fields before any typing, for example disabled when
        // both start empty.
        updateLoginButtonState()
        // Shows the package's versionName with a "v" prefix, e.g. 1.2.0 becomes v1.2.0.
        binding!!.tvVersion.text = "v" + requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        binding!!.tvForgotPassword.setOnClickListener {
            startActivity(Intent(requireContext(), ForgotPasswordActivity::class.java))
        }
        binding!!.tvTerms.setOnClickListener {
            startActivity(Intent(requireContext(), TermsActivity::class.java))
        }
        // Each edit of the email, and below of the password, runs updateLoginButtonState again.
        binding!!.etMail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                updateLoginButtonState()
            }
        })
        binding!!.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                updateLoginButtonState()
            }
        })
    }

    /**
     * Email "a@b" with password "12345" has only 5 password characters, so the button is disabled
     * with the passive background. Typing a sixth character enables it and turns it green.
     */
    fun updateLoginButtonState() {
        if (binding!!.etMail.text.toString().length > 0
            && binding!!.etPassword.text.toString().length >= 6
        ) {
            binding!!.btnLogin.isClickable = true
            binding!!.btnLogin.isEnabled = true
            binding!!.btnLogin.setBackgroundResource(R.drawable.custom_button_green)
        } else {
            binding!!.btnLogin.isClickable = false
            binding!!.btnLogin.isEnabled = false
            binding!!.btnLogin.setBackgroundResource(R.drawable.custom_button_passive)
        }
    }
}
