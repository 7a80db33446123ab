package com.evnetia.androidside.ui.view.splash

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evnetia.androidside.api.HomeDataSource
import com.evnetia.androidside.api.ProfileDataSource
import com.evnetia.androidside.api.home.IHomeService
import com.evnetia.androidside.api.misc.ConfigResponse
import com.evnetia.androidside.api.misc.VersionConfigResponse
import unnamed.BaseViewModel
import unnamed.LoadingType
import unnamed.cp
import unnamed.ds2
import unnamed.k43
import unnamed.kp
import unnamed.p63
import unnamed.r43

class SplashViewModel(
    app: Application,
    private val homeService: IHomeService,
    private val homeDataSource: HomeDataSource,
    private val profileDataSource: ProfileDataSource
) : BaseViewModel(app) {

    val versionConfig = MutableLiveData<VersionConfigResponse>()

    val config = MutableLiveData<ConfigResponse>()
    val navigateToLogin = MutableLiveData<Boolean>()
    val errors = MutableLiveData<Throwable>()
    fun checkSession() {
        // Only a logged-in user has the profile fetched; otherwise login navigation is signalled
        // at once, with no network call.
        if (preferences().isUserLogin) {
            // Failures are posted to errors and the outcome to navigateToLogin, with no visible
            // loading.
            executeWithError(r43(k43(profileDataSource.getUserProfileData("me")
                .m(ds2(2, 500L)), p63.a), cp(this, 1)),
                errors,
                navigateToLogin,
                LoadingType.SILENT)
        } else {
            navigateToLogin.value = true
        }
    }

    fun loadVersionConfig() {
        // Fetched silently, with the same ds2(2, 500L) wrapper as the profile request.
        execute(homeService.getVersionConfig()
            .m(ds2(2, 500L))
            .h(kp(this, 3)),
            result = versionConfig, loadingType = LoadingType.SILENT)
    }


}
