package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.evnetia.androidside.R
import com.evnetia.androidside.api.BaseResponse
import com.evnetia.androidside.api.ILoginService
import com.evnetia.androidside.api.ProfileDataSource
import com.evnetia.androidside.api.RefreshTokenTransformer
import com.evnetia.androidside.api.login.LoginModel
import com.evnetia.androidside.api.login.LoginRequest
import com.evnetia.androidside.api.login.RegisterRequest
import com.evnetia.androidside.api.login.ResetPasswordRequest
import com.evnetia.androidside.api.login.ResetPasswordResponse
import com.evnetia.androidside.api.login.SocialLoginRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    application: Application,
    @JvmField val loginService: ILoginService,
    val profileDataSource: ProfileDataSource,
    val context: Context
) : BaseViewModel(application) {

    var socialToken: String? = null

    @JvmField val loginLiveData = MutableLiveData<LoginModel>()

    @JvmField val errorLiveData2 = MutableLiveData<Pair<Boolean, String?>>()

    @JvmField val baseResponseLiveData = MutableLiveData<BaseResponse>()

    @JvmField val completeLiveData = MutableLiveData<Unit>()

    /** The server's answer to a password reset request. */
    @JvmField val forgotPasswordResult = MutableLiveData<ResetPasswordResponse>()

    /** E-mail login: grant type "password", as ClickListener3 builds the request. */
    fun login(email: String, password: String) {
        launch(withLoginHandlers(loginService.doLogin(LoginRequest("password", email, password)).map { it.data!! }), loginLiveData)
    }

    /** Registration signs the new user in; the register screen then shows the register-complete step. */
    fun register(email: String, password: String) {
        launch(withLoginHandlers(loginService.doRegister(RegisterRequest("v2", email, password)).map { it.data!! }), loginLiveData)
    }

    fun loginWithGoogle(token: String){
        launch(withLoginHandlers(loginService.doGoogle(SocialLoginRequest(token = token)).map { it.data!! }, social = true), loginLiveData)
    }

    fun loginWithFacebook(token: String) {
        launch(withLoginHandlers(loginService.doFacebook(SocialLoginRequest(token = token)).map { it.data!! }, social = true), loginLiveData)
    }

    fun loginWithHuawei(token: String) {
        launch(withLoginHandlers(loginService.doHuawei(SocialLoginRequest(token = token)).map { it.data!! }, social = true), loginLiveData)
    }

    fun resetPassword(email: String) {
        launch(loginService.resetPassword(ResetPasswordRequest(email)), forgotPasswordResult)
    }

    /** A new verification mail for the signed-in user; the answer lands in baseResponseLiveData. */
    fun resendVerification() {
        launch(loginService.resendVerify(userProfileManager.accessToken()), baseResponseLiveData)
    }

    /** The token of an e-mail verification link; the server marks the user verified. */
    fun verifyEmail(token: String) {
        launch(loginService.verifyEmail(token).doOnSuccess { userProfileManager.mailVerified() }, completeLiveData)
    }

    // Wraps the login request with this view model's handlers: the tokens are saved (and whether
    // the sign-in was a social one), then the own profile is fetched, which marks the user logged in.
    fun withLoginHandlers(single: Single<LoginModel>, social: Boolean = false): Single<LoginModel> {
        return single.doOnSuccess { saveTokens(this, it); SessionStore.setSocialLogin(social) }
            .flatMap { model -> profileDataSource.getUserProfileData("me").map { model } }
    }

    /**
     * Runs the request off the main thread with the loading flag up (a refused token is refreshed
     * and the request retried); errors go to errorLiveData.
     */
    private fun <T : Any> launch(single: Single<T>, liveData: MutableLiveData<T>) {
        loadingLiveData.value = true
        disposables.add(single.compose(RefreshTokenTransformer(userProfileManager, "LoginViewModel"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loadingLiveData.value = false }
            .subscribe({ liveData.value = it }, { errorLiveData.value = it }))
    }

    companion object {

        /**
         * Both tokens are saved only when a model is present. A null model throws with the
         * localized sign-in error message instead.
         */
        fun saveTokens(ri: LoginViewModel, model: LoginModel?) {
            val data = model

            if (data != null) {
                ri.userProfileManager.saveAccessToken(data.authToken)
                ri.userProfileManager.saveRefreshToken(data.refreshToken)
            } else {
                throw IllegalStateException(ri.context.getString(R.string.generic_error_on_signin))
            }
        }
    }
}
