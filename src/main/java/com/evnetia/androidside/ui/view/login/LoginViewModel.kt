/*
 * Drives Google login and resending the verification email, and stores the tokens from a login.
 * loginWithGoogle wraps the Google call in k43 and then withLoginHandling, and execute publishes
 * it to loginResult. resendVerification sends the current auth token and request headers.
 * saveSession is static and takes the view model, and it writes the access and refresh tokens to
 * that view model's preferences.
 */
package com.evnetia.androidside.ui.view.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evnetia.androidside.api.BaseResponse
import com.evnetia.androidside.api.ILoginService
import com.evnetia.androidside.api.ProfileDataSource
import com.evnetia.androidside.api.login.LoginModel
import com.evnetia.androidside.api.login.SocialLoginRequest
import unnamed.BaseViewModel
import unnamed.bn3
import unnamed.e43
import unnamed.fw1
import unnamed.iz0
import unnamed.k43
import unnamed.v33
import unnamed.x33
import unnamed.y23
import unnamed.ze2

class LoginViewModel(
    app: Application,
    private val service: ILoginService,
    private val profileDataSource: ProfileDataSource
) : BaseViewModel(app) {

    val loginResult = MutableLiveData<LoginModel>()
    val messageResult = MutableLiveData<ze2<Boolean, String>>()
    val completion = MutableLiveData<bn3>()
    val resendResult = MutableLiveData<BaseResponse>()
    var pendingEmail: String? = null

    fun loginWithGoogle(idToken: String?) {
        execute(k43(service
            .doGoogle(SocialLoginRequest(idToken = idToken)), iz0.a).withLoginHandling(), result = loginResult)
    }





    /**
     * Wraps the call in e43 and x33, with helpers bound to this view model, so each login call
     * that uses it is handled the same way.
     */
    private fun v33<LoginModel>.withLoginHandling(): v33<LoginModel> {
        return x33(e43(this, fw1(this@LoginViewModel)), y23(this@LoginViewModel, 9))
    }

    fun resendVerification() {
        execute(service.resendVerify(authToken(), requestHeaders()), result = resendResult)
    }

    companion object {
        @JvmStatic
        fun saveSession(
            viewModel: LoginViewModel,
            loginModel: LoginModel?,
            isRegister: Boolean = false
        ) {
            // A null loginModel throws IllegalStateException, and isRegister picks its message, so
            // callers must be ready to catch it.
            loginModel?.let {
                viewModel.preferences().saveAccessToken(it.authToken)
                viewModel.preferences().saveRefreshToken(it.refreshToken)

            } ?: run {
                if (isRegister) throw IllegalStateException("Kayıt işlemi sırasında hata oluştu!")
                throw IllegalStateException("Giriş işlemi sırasında hata oluştu!")
            }
        }
    }
}
