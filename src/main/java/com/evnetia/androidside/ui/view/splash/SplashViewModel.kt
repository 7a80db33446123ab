package com.evnetia.androidside.ui.view.splash

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evnetia.androidside.api.HomeDataSource
import com.evnetia.androidside.api.ProfileDataSource
import com.evnetia.androidside.api.home.IHomeService
import com.evnetia.androidside.api.misc.ConfigResponse
import com.evnetia.androidside.api.misc.VersionConfigResponse
import com.evnetia.androidside.api.profile.UserProfileManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.DelayPolicy

/**
 * The launcher's steps: config (fresh, after the activity's cache-only read), then the version
 * config, which the activity checks before it calls continueLaunch for the session check.
 */
class SplashViewModel(
    app: Application,
    private val homeService: IHomeService,
    @JvmField val configRepository: HomeDataSource,
    private val profileDataSource: ProfileDataSource,
    private val userProfileManager: UserProfileManager
) : AndroidViewModel(app) {

    private val disposables = CompositeDisposable()

    @JvmField val versionConfig = MutableLiveData<VersionConfigResponse>()

    @JvmField val configData = MutableLiveData<ConfigResponse>()
    @JvmField val initResult = MutableLiveData<Boolean>()
    @JvmField val initError = MutableLiveData<Throwable>()
    /** Config and version failures; the activity shows them with a retry action. */
    @JvmField val errorEvent = MutableLiveData<Throwable>()

    fun start() {
        // Fetched silently; the version config follows the config, and either failure goes to
        // errorEvent.
        execute(configRepository.getConfig()
            .doOnSuccess { configData.postValue(it) }
            .flatMap { homeService.getVersionConfig().retryWhen(DelayPolicy(500L)) },
            errorEvent, versionConfig, LoadingMode.SILENT)
    }

    fun retry() = start()

    fun continueLaunch() {
        // Only a logged-in user has the profile fetched; otherwise the session result is false at
        // once, with no network call.
        if (userProfileManager.isUserLogin()) {
            execute(profileDataSource.getUserProfileData("me")
                .retryWhen(DelayPolicy(500L))
                .map { true },
                initError,
                initResult,
                LoadingMode.SILENT)
        } else {
            initResult.value = false
        }
    }

    /** Runs single off the main thread and posts its value to success, its error to fail. */
    fun <T : Any> execute(single: Single<T>, fail: MutableLiveData<Throwable>, success: MutableLiveData<T>, loadingMode: LoadingMode) {
        disposables.add(single.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ success.value = it }, { fail.value = it }))
    }

    override fun onCleared() {
        disposables.dispose()
    }

    /** Only SILENT is used here: no loading indicator. */
    enum class LoadingMode { SILENT }
}
