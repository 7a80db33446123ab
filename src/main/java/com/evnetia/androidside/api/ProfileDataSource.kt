/*
 * Loads user profiles and blocks or unblocks users through IProfileService, returning RxJava
 * Singles. The signed-in user's own profile is requested with the id "me" and takes its own path.
 * It is authorized with a bearer token, saved through UserProfileManager and passed to Analytics
 * on success, and a 401 whose body carries the banned code logs the user out. Any other id goes to
 * the plain profile endpoint.
 */
package com.evnetia.androidside.api

import android.text.TextUtils
import com.evnetia.androidside.api.common.SimpleResponse
import com.evnetia.androidside.api.profile.BlockUserRequest
import com.evnetia.androidside.api.profile.UserModel
import com.evnetia.androidside.api.profile.UserProfileManager
import retrofit2.HttpException
import unnamed.Analytics
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single

class ProfileDataSource(
    val service: IProfileService,
    preferencesStore: PreferencesStore,
    private val userProfileManager: UserProfileManager
) : BaseDataSource(preferencesStore) {

    fun blockUser(id: String): Single<SimpleResponse> {
        return service.blockUser(BlockUserRequest().apply { userId = id })
    }

    fun getUserProfileData(userId: String, token: String? = null): Single<UserModel> {
        return if(TextUtils.equals(userId, "me")) {
            // A token passed in is wrapped by bearerAccessToken(this); without one, the
            // no-argument bearerAccessToken() is used.
            service.getMeProfile(token?.run { bearerAccessToken(this) } ?: bearerAccessToken())
                .doOnError {
                // doOnError only observes, so the 401 still reaches the subscriber after any
                // logout; the error body is parsed as BaseResponse to read its code.
                if(it is HttpException && it.code() == 401) {
                    val r = it.response()?.errorBody()?.string()?.run { Gson().fromJson(this, BaseResponse::class.java) }
                    if(r?.code == BANNED) {
                        userProfileManager.logoutUser()
                    }
                }
            }.doOnSuccess {
                Analytics.setUser(it.data)
                userProfileManager.saveUser(it.data)
            }
        }else{
            // Both branches are unwrapped by the map below to their data field, so callers receive
            // a UserModel.
            service.getUsersProfileData(userId)
        }.map { it.data }
    }

    fun removeBlock(id: String): Single<SimpleResponse> {
        return service.removeBlock(id)
    }

    companion object {
        /**
         * A code matching this value in a 401 error body triggers logoutUser.
         */
        private const val BANNED = 1006
    }
}
