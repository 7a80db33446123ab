/*
 * Sends a new verification mail for the signed-in user and reports the outcome.
 * requestEmailVerification calls resendVerify with the current access token off the main thread,
 * then posts the answer to sessionState on the main thread or emits the failure on errorEvents.
 * Each request's subscription stays in disposables until the view model is cleared.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evnetia.androidside.api.BaseResponse
import com.evnetia.androidside.api.ILoginService
import com.evnetia.androidside.api.profile.UserProfileManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow

/** The signed-in user's session on the dashboard: a new verification mail on request */
class SessionViewModel(
    app: Application,
    private val loginService: ILoginService,
    private val userProfileManager: UserProfileManager
) : AndroidViewModel(app) {

    private val disposables = CompositeDisposable()

    /** The answer to requestEmailVerification. */
    @JvmField val sessionState = MutableLiveData<BaseResponse>()
    /**
     * tryEmit never suspends, and the one extra slot lets it hand an error to a collector that is
     * busy. With no collector active the error is lost, and while the slot is still full tryEmit
     * returns false.
     */
    val errorEvents = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)

    fun requestEmailVerification() {
        // The access token is read when the request is built.
        disposables.add(loginService.resendVerify(userProfileManager.accessToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sessionState.value = it }, { errorEvents.tryEmit(it) }))
    }

    override fun onCleared() {
        // Disposing ends any request still in flight, so its callbacks no longer write to
        // sessionState or errorEvents after the screen is gone.
        disposables.dispose()
    }
}
