package com.evnetia.androidside.ui.view.dashboard.home.profile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evnetia.androidside.api.IProfileService
import com.evnetia.androidside.api.ProfileDataSource
import com.evnetia.androidside.api.common.SimpleResponse
import com.evnetia.androidside.api.misc.CountriesResponse
import com.evnetia.androidside.api.profile.ArticleResponse
import com.evnetia.androidside.api.profile.AvatarResponse
import com.evnetia.androidside.api.profile.BlockedUsersResponse
import com.evnetia.androidside.api.profile.FavoriteResponse
import com.evnetia.androidside.api.profile.UserModel
import com.evnetia.androidside.api.profile.UserUpdateRequest
import unnamed.BaseViewModel
import unnamed.BlockRemovalMapper
import unnamed.LoadingState
import unnamed.MappedSingle
import unnamed.ProfileMapping
import unnamed.ProfileViewModelAction
import unnamed.RetryWithDelay

class ProfileViewModel(
    app: Application,
    val profileService: IProfileService,
    val profileDataSource: ProfileDataSource
) : BaseViewModel(app) {

    val userProfile = MutableLiveData<UserModel?>()
    val favoriteArticles = MutableLiveData<FavoriteResponse?>()
    val userArticles = MutableLiveData<ArticleResponse?>()
    val countries = MutableLiveData<CountriesResponse?>()
    val blockedUsers = MutableLiveData<BlockedUsersResponse?>()
    val removeBlockResult = MutableLiveData<SimpleResponse?>()
    val simpleResult = MutableLiveData<SimpleResponse?>()
    val updateProfileResult = MutableLiveData<SimpleResponse?>()
    val avatar = MutableLiveData<AvatarResponse?>()
    val actionResult = MutableLiveData<SimpleResponse?>()
    val profileLoading = MutableLiveData<Boolean>()
    val loggedOut = MutableLiveData<Boolean>()
    val error = MutableLiveData<Throwable?>()


    /**
     * A null userId is passed through unchanged to the data source.
     */
    fun loadUser(userId: String?, extra: String? = null) {
        request(
            profileDataSource.getUserProfileData(userId, extra),
            liveData = this.userProfile
        )
    }

    fun loadUserProfile() {
        // Only a logged-in session fetches "me". Otherwise loggedOut is set and no request is
        // made.
        if (userSession().isUserLogin()) {
            val userProfileSource = profileDataSource.getUserProfileData("me")

            // Retry is applied to the raw source before mapResult and onResult. Those steps
            // therefore run once, on the outcome left after retries. Errors go to error and logout
            // signals to loggedOut.
            requestWithState(
                userProfileSource
                    .retryWithPolicy(RetryWithDelay(2, 500L))
                    .mapResult(ProfileMapping.INSTANCE)
                    .onResult(ProfileViewModelAction(this, 2)),
                error,
                loggedOut,
                LoadingState.VISIBLE
            )
        } else {
            loggedOut.value = true
        }
    }

    fun loadBlockedUsers(marker: String?) {


        val call =
            this.profileService.getBlockedUsers(this.authHeader(), marker)

        request(
            call,
            liveData = this.blockedUsers
        )
    }


    fun loadUserArticles(userId: String, page: Int) {

        // Page size is fixed at 20 here and in loadUserFavoriteArticles, so callers advance only
        // the page number.
        val call =
            this.profileService.getUserArticles(this.authHeader(), userId, page, 20)

        request(
            call,
            liveData = this.userArticles
        )
    }

    fun loadUserFavoriteArticles(userId: String, page: Int) {
        val call = this.profileService
            .getUserFavoriteArticles(this.authHeader(), userId, page, 20)
        request(
            call,
            liveData = this.favoriteArticles
        )
    }

    fun removeBlock(userId: String) {
        val call =
            this.profileService.removeBlock(
                this.authHeader(),
                userId
            )

        val onSuccess =
            BlockRemovalMapper(userId)

        // The removal response passes through BlockRemovalMapper, built with the unblocked userId,
        // before it reaches removeBlockResult.
        val mapped = MappedSingle(call, onSuccess)
        request(
            mapped,
            liveData = this.removeBlockResult
        )
    }

    fun updateProfile(userUpdateRequest: UserUpdateRequest?) {
        val call = profileService.updateMyProfile(authHeader(), userUpdateRequest)

        request(
            call,
            liveData = this.updateProfileResult
        )
    }


}
