package unnamed

import android.widget.Toast
import com.facebook.FacebookException
import com.evnetia.androidside.R
import com.evnetia.androidside.api.login.SocialLoginRequest

/**
 * Login callback class for Facebook.
 */
class FacebookLoginCallback(val fragment: LoginFragment) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        val viewModel = this.fragment.getViewModel()
        // The token goes to the login service, and the mapped result is posted to loginLiveData.
        val token = result.accessToken.token
        viewModel.launch(
            viewModel.withSchedulers(
                viewModel.loginService.doFacebook(SocialLoginRequest(token)).map(AppUtils.responseMapper)
            ),
            liveData = viewModel.loginLiveData
        )
    }

    override fun onCancel() {
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(
            this.fragment.requireContext(),
            this.fragment.getString(R.string.facebook_login_cancelled),
            0
        ).show()
    }

    override fun onError(e: FacebookException) {
        // The trailing lambda is empty, so nothing runs after the message is shown.
        DateFormatter.showMessage(
            this.fragment.requireActivity(),
            this.fragment.getString(R.string.facebook_login_error)
        ) {}
    }
}
