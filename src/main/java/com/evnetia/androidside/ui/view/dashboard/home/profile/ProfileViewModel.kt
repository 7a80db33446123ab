/*
 * Every method follows one pattern. A request is built, then passed to executeWithResult with
 * errorLiveData, the LiveData meant for that call, and LoadingIndicator.VISIBLE. The profile,
 * block and unblock requests go through profileDataSource; the countries, lists and own-profile
 * edits go straight to profileService. Block and unblock results have the target user's id written
 * into them before they are delivered. Each call has its own result LiveData, so observers of one
 * never receive another's result. Only the shared errorLiveData is common to all of them.
 */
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
import okhttp3.MultipartBody
import unnamed.BaseViewModel
import unnamed.LoadingIndicator

/**
 * A user's profile and its lists (articles, favourites, blocked users), the countries for the
 * profile form, and one's own profile changes: fields, avatar, blocks. Failures go to
 * errorLiveData.
 */
class ProfileViewModel(
    app: Application,
    val profileService: IProfileService,
    val profileDataSource: ProfileDataSource
) : BaseViewModel(app) {

    /**
     * Each field is filled by exactly one method below.
     */
    val userProfile = MutableLiveData<UserModel>()
    val userFavoriteArticles = MutableLiveData<FavoriteResponse>()
    val userArticles = MutableLiveData<ArticleResponse>()
    val countriesData = MutableLiveData<CountriesResponse>()
    val blockedUsers = MutableLiveData<BlockedUsersResponse>()
    /**
     * Block and unblock report on separate LiveData, so an observer can tell which action
     * finished.
     */
    val blockResult = MutableLiveData<SimpleResponse>()
    val unblockResult = MutableLiveData<SimpleResponse>()
    val updateResult = MutableLiveData<SimpleResponse>()
    val avatarResult = MutableLiveData<AvatarResponse>()

    /**
     * "me" is one's own profile, which the data source also saves as the logged-in user; any
     * other value is a user's id or alias.
     */
    fun loadProfile(userId: String) {
        executeWithResult(profileDataSource.getUserProfileData(userId), errorLiveData, userProfile, LoadingIndicator.VISIBLE)
    }

    fun countries() {
        executeWithResult(profileService.countries(), errorLiveData, countriesData, LoadingIndicator.VISIBLE)
    }

    fun loadBlockedUsers(userId: String) {
        executeWithResult(profileService.getBlockedUsers(userId), errorLiveData, blockedUsers, LoadingIndicator.VISIBLE)
    }

    fun loadUserArticles(userId: String, page: Int) {
        // The page size is fixed at 20, and the caller's page number is passed through unchanged.
        executeWithResult(profileService.getUserArticles(userId, page, 20), errorLiveData, userArticles, LoadingIndicator.VISIBLE)
    }

    fun loadUserFavoriteArticles(userId: String, page: Int) {
        // Favourites use the same fixed page size of 20 as the user's own articles.
        executeWithResult(profileService.getUserFavoriteArticles(userId, page, 20), errorLiveData, userFavoriteArticles, LoadingIndicator.VISIBLE)
    }

    /** The result carries the user's id, so observers know whose block changed. */
    fun blockUser(userId: String) {
        // doOnSuccess runs before the value reaches blockResult, so observers always see the id;
        // on failure nothing is set and the error goes to errorLiveData.
        executeWithResult(profileDataSource.blockUser(userId).doOnSuccess { it.setId(userId) }, errorLiveData, blockResult, LoadingIndicator.VISIBLE)
    }

    fun removeBlock(userId: String) {
        // This tags the result with the user's id just as blockUser does, so unblockResult
        // observers also know whose block was removed.
        executeWithResult(profileDataSource.removeBlock(userId).doOnSuccess { it.setId(userId) }, errorLiveData, unblockResult, LoadingIndicator.VISIBLE)
    }

    /**
     * The result goes only to updateResult, so userProfile keeps its old value until loadProfile
     * runs again.
     */
    fun update(userUpdateRequest: UserUpdateRequest) {
        executeWithResult(profileService.updateMyProfile(userUpdateRequest), errorLiveData, updateResult, LoadingIndicator.VISIBLE)
    }

    fun updateAvatar(image: MultipartBody.Part) {
        // The image is sent as a single multipart part, and the response lands only in
        // avatarResult; userProfile is not refreshed here.
        executeWithResult(profileService.updateMyAvatar(image), errorLiveData, avatarResult, LoadingIndicator.VISIBLE)
    }
}
