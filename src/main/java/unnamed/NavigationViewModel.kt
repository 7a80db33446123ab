package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evnetia.androidside.api.ILoginService
import com.evnetia.androidside.api.ProfileDataSource
import com.evnetia.androidside.api.login.LoginModel
import com.evnetia.androidside.api.login.SocialLoginRequest
import com.evnetia.androidside.api.profile.UserProfileManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The dashboard's sign-in (Google one-tap): tokens saved, then the own profile fetched, which
 * marks the user logged in.
 */
class NavigationViewModel(
    app: Application,
    @JvmField val loginService: ILoginService,
    private val profileDataSource: ProfileDataSource,
    private val userProfileManager: UserProfileManager
) : AndroidViewModel(app) {

    private val disposables = CompositeDisposable()

    @JvmField val loadingState = MutableLiveData<Boolean>()
    @JvmField val loginResult = MutableLiveData<LoginModel>()
    /** Set by the email verification the dashboard runs with loginService. */
    @JvmField val completeLiveData = MutableLiveData<Unit>()
    val errorEvents = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)
    /** The server's message of a successful login, when it sends one. */
    val uiEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)

    fun loginWithGoogle(idToken: String) {
        loadingState.value = true
        disposables.add(loginService.doGoogle(SocialLoginRequest(idToken = idToken))
            .doOnSuccess { response -> response.message?.let { uiEvents.tryEmit(it) } }
            .map { it.data!! }
            .flatMap { login ->
                userProfileManager.saveAccessToken(login.authToken)
                userProfileManager.saveRefreshToken(login.refreshToken)
                profileDataSource.getUserProfileData("me").map { login }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loadingState.value = false }
            .subscribe({ loginResult.value = it }, { errorEvents.tryEmit(it) }))
    }

    /** Verifies the e-mail with the token of a verify link; the user is then marked verified. */
    fun verifyEmail(token: String) {
        disposables.add(loginService.verifyEmail(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                userProfileManager.mailVerified()
                completeLiveData.value = Unit
            }, { errorEvents.tryEmit(it) }))
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
