/*
 * Holds the signed-in user's profile, badge counts, sound setting and auth tokens for the rest of
 * the app. Badge counts and login state are pushed through BehaviorSubjects, so new observers get
 * the latest value straight away. The user model is stored as JSON in SharedPreferences and cached
 * in memory on first read. saveUser and logoutUser update that cache, emit the login state and
 * re-register the push token. refreshTokenAndRunUpstream uses a one-permit semaphore so that when
 * several calls fail at once, only one refresh runs and every caller then re-runs its own request.
 */
package com.evnetia.androidside.api.profile

import android.content.SharedPreferences
import com.evnetia.androidside.api.ILoginService
import com.evnetia.androidside.api.PreferencesStore
import com.evnetia.androidside.api.login.RefreshTokenRequest
import com.evnetia.androidside.ui.EvnetiaApp
import java.util.concurrent.Semaphore
import retrofit2.HttpException
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber
import unnamed.OneApi
import unnamed.OneTapEligibility
import unnamed.PushRepository

class UserProfileManager(
    private val prefStore: PreferencesStore,
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
    private val iLoginService: ILoginService,
    private val pushRepository: PushRepository,
    private val one: OneApi,
) {
    companion object {
        const val TAG = "ProfileManager"
    }

    /**
     * Subscribers receive -1 until a real count is pushed.
     */
    private val unreadNotificationsSubject = BehaviorSubject.createDefault(-1)
    private val unreadMessagesSubject = BehaviorSubject.createDefault(-1)
    /**
     * Seeded from the stored login flag when the manager is built, so early observers see the
     * persisted state.
     */
    private val loginStateSubject = BehaviorSubject.createDefault(isUserLogin())

    var isOneTapAsked = false
    private var currentUser: UserModel? = null

    fun observeNotificationBadge() = unreadNotificationsSubject.hide()

    fun observeMessageBadge() = unreadMessagesSubject.hide()

    fun observeLoginStates() = loginStateSubject.hide()

    fun updateNotificationBadge(unreadCount: Int) = unreadNotificationsSubject.onNext(unreadCount)

    /**
     * value!! cannot be null because the subject was created with a default; the result is
     * clamped, so 3 unread minus 5 read emits 0.
     */
    fun decreaseNotificationBadge(readCount: Int) = unreadNotificationsSubject.onNext((unreadNotificationsSubject.value!! - readCount).coerceAtLeast(0))

    fun updateMessageBadge(unreadCount: Int) = unreadMessagesSubject.onNext(unreadCount)

    fun getUserVolume() = sharedPreferences.getBoolean("USER_VOLUME", true)

    fun setUserVolume(isVolumeEnabled: Boolean) = sharedPreferences.edit().putBoolean("USER_VOLUME", isVolumeEnabled).apply()

    fun isUserLogin() = prefStore.isUserLogin()

    val user: UserModel?
        get() {
            return if (isUserLogin()) {
                // The cache is only filled while logged in; if parsing throws, currentUser stays
                // null and the next access tries again.
                if (currentUser == null) {
                    currentUser = try {
                        gson.fromJson(sharedPreferences.getString("USER_INFO", ""), UserModel::class.java)
                    } catch (e: Exception) {
                        null
                    }
                }
                currentUser
            } else {
                null
            }
        }

    fun refreshToken() = refreshToken

    fun bearerAccessToken(): String = "Bearer " + accessToken()

    fun accessToken(): String = prefStore.getAccessToken()

    fun token(): String = prefStore.token()

    /**
     * Also true when the user cannot be loaded, because a missing model counts as not verified.
     */
    fun isNotEmailVerified() = isUserLogin() && !(user?.emailVerified ?: false)

    fun saveUser(userModel: UserModel) {
        persistUser(userModel)
        userModel.publicUserId
        currentUser = userModel
        OneApi.setUserId(userModel.id)
        // Re-runs the push setup after the new user id is set, registering the token with both
        // OneApi and pushRepository.
        OneTapEligibility.checkAndConfigure(EvnetiaApp.AppContextHolder.getAppContext()) { device, token -> one.registerPush(token); pushRepository.registerToken(this, token) }
        // Emitted last, so observers that read user on this event already get the new model.
        loginStateSubject.onNext(true)
    }

    private fun persistUser(user: UserModel) {
        sharedPreferences.edit().putString("USER_INFO", gson.toJson(user)).apply()
    }

    fun mailVerified() {
        if (user != null) {
            // The user getter above loads the cache first, so this sets and saves the flag on the
            // parsed model.
            currentUser?.emailVerified = true
            currentUser?.let { persistUser(it) }
        }
    }

    fun logoutUser() {
        currentUser = null
        loginStateSubject.onNext(false)
        prefStore.clearAllUserAuth()
        OneApi.setUserId(null)
        OneTapEligibility.checkAndConfigure(EvnetiaApp.AppContextHolder.getAppContext()) { device, token ->
            one.registerPush(token)
            pushRepository.registerToken(this, token)
        }
    }

    fun saveRefreshToken(refreshToken: String) = prefStore.saveRefreshToken(refreshToken)

    fun saveAccessToken(token: String) = prefStore.saveAccessToken(token)

    /**
     * On success both new tokens are saved; errors are logged, then a 401 is turned into
     * RefreshTokenExpiredException and any other error passes through.
     */
    fun refreshTokenSingle() = iLoginService.refreshToken(RefreshTokenRequest(refreshToken()))
        .doOnSuccess {
            saveAccessToken(it.data.authToken)
            saveRefreshToken(it.data.refreshToken)
        }
        .doOnError { Timber.tag(TAG).e(it) }
        .onErrorResumeNext {
            if (it is HttpException && it.code() == 401)
                Single.error(RefreshTokenExpiredException())
            else
                Single.error(it)
        }


    private val refreshToken: String?
        get() {
            return prefStore.getRefreshToken()
        }

    private val semaphore = Semaphore(1)

    sealed class TokenCheck {
        object Skip : TokenCheck()
        object Refresh : TokenCheck()
    }

    // A caller only refreshes if the token did not change while it waited for the semaphore
    fun <T : Any> refreshTokenAndRunUpstream(upstream: Single<T>) = Single.fromCallable {
            // The token is read before blocking on acquire. If it has changed once the permit is
            // held, another caller has already refreshed. Example: A and B both fail with T1; A
            // refreshes to T2 and releases; B then compares T1 with T2 and skips. acquire blocks
            // the subscribing thread.
            accessToken().apply {
                semaphore.acquire()
            }.run {
                if (this == accessToken()) TokenCheck.Refresh else TokenCheck.Skip
            }
        }
            .flatMap { tokenCheck ->
                when(tokenCheck) {
                    is TokenCheck.Refresh -> refreshTokenSingle()
                            .doFinally { semaphore.release() }
                            .doOnSubscribe { Timber.tag(TAG).d("refreshTokenAndRunUpstream") }
                            .doOnError {
                                // An expired refresh token signs the user out, and the error still
                                // reaches the caller.
                                if (it is RefreshTokenExpiredException) {
                                    logoutUser()
                                }
                            }.flatMap { upstream }
                    else -> {
                        // Skip frees the permit at once and runs upstream, which uses the token
                        // already refreshed.
                        semaphore.release()
                        Timber.tag(TAG).d("token is already refreshed, skipped refreshTokenSingle")
                        upstream
                    }
                }
            }

    /**
     * Thrown when the refresh endpoint answers 401.
     */
    class RefreshTokenExpiredException : Exception()
}
