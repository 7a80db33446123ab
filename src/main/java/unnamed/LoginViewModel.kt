package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.evnetia.androidside.R
import com.evnetia.androidside.api.BaseResponse
import com.evnetia.androidside.api.ILoginService
import com.evnetia.androidside.api.ProfileDataSource
import com.evnetia.androidside.api.login.LoginModel
import com.evnetia.androidside.api.login.SocialLoginRequest
import unnamed.Single
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    application: Application,
    val loginService: ILoginService,
    val profileDataSource: ProfileDataSource,
    val context: Context
) : BaseViewModel(application) {

    var socialToken: String? = null

    val loginLiveData = MutableLiveData<LoginModel>()

    val errorLiveData2 = MutableLiveData<Pair<Boolean, String?>>()

    val baseResponseLiveData = MutableLiveData<BaseResponse>()

    val completeLiveData = MutableLiveData<Unit>()

    fun loginWithGoogle(token: String){
        executeWithResult(
            withLoginHandlers(
                loginService.doGoogle(
                    SocialLoginRequest(
                        token = token
                    )
                ).map { it.data!! }
            ),
            liveData = loginLiveData
        )
    }

    // Wraps the login request with this view model's handlers
    fun withLoginHandlers(single: Single<LoginModel>): Single<LoginModel> {
        return yT0(HT0(single, RequestHook(this, 4)), RequestCallback(this, 4))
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
