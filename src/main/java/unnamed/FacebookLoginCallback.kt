/*
 * Handles a Facebook login result for a LoginFragment: success passes the access token string to
 * the fragment's view model, cancel shows a toast, and an error shows a message through Validator.
 */
package unnamed

import android.widget.Toast
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.evnetia.androidside.R

/**
 * Login callback class for Facebook.
 */
class FacebookLoginCallback(val fragment: LoginFragment) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        val viewModel = this.fragment.viewModel
        val token = result.accessToken.token
        viewModel.loginWithFacebook(token)
    }

    override fun onCancel() {
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(
            this.fragment.requireContext(),
            this.fragment.getString(R.string.facebook_login_cancelled),
            0
        ).show()
    }

    override fun onError(e: FacebookException) {
        Validator.showError(
            this.fragment.requireActivity(),
            this.fragment.getString(R.string.facebook_login_error)
        ) {}
    }
}
