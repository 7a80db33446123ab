/*
 * Declares the Retrofit endpoints for the signed-in user's account and for other users' profiles,
 * articles, favourites and block list. Each call returns an RxJava Single that emits one parsed
 * response or an error. Retrofit builds the implementation from the annotations, so the verbs,
 * path templates and query keys here must match the server, while the Kotlin parameter names never
 * reach the request. The paged listing calls take page and limit and also send useHasNextPage,
 * which defaults to true at Kotlin call sites.
 */
package com.evnetia.androidside.api

import com.evnetia.androidside.api.common.SimpleResponse
import com.evnetia.androidside.api.misc.CountriesResponse
import com.evnetia.androidside.api.profile.ArticleResponse
import com.evnetia.androidside.api.profile.AvatarResponse
import com.evnetia.androidside.api.profile.BlockUserRequest
import com.evnetia.androidside.api.profile.BlockedUsersResponse
import com.evnetia.androidside.api.profile.DeleteAccountRequest
import com.evnetia.androidside.api.profile.FavoriteResponse
import com.evnetia.androidside.api.profile.ProfileResponse
import com.evnetia.androidside.api.profile.UpdatePasswordRequest
import com.evnetia.androidside.api.profile.UserUpdateRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import okhttp3.MultipartBody

interface IProfileService {
    /**
     * The Authorization value is sent exactly as passed, so the caller must supply the full header
     * text. Within this interface, only this call takes that value as a parameter.
     */
    @GET("users/me/profile")
    fun getMeProfile(
        @Header("Authorization") decodedToken: String
    ): Single<ProfileResponse>

    @GET("users/{userId}")
    fun getUsersProfileData(
        @Path("userId") userId: String
    ): Single<ProfileResponse>

    /**
     * Freezing and deleting send the same DeleteAccountRequest body but differ in verb and path:
     * PUT to freeze, and POST to request-delete.
     */
    @PUT("users/me/freeze")
    fun freezeAccount(
        @Body freezeAccountRequest: DeleteAccountRequest
    ): Single<SimpleResponse>

    @POST("users/me/request-delete")
    fun deleteAccount(
        @Body freezeAccountRequest: DeleteAccountRequest
    ): Single<SimpleResponse>

    @PUT("users/me/password")
    fun updatePassword(
        @Body updatePasswordRequest: UpdatePasswordRequest
    ): Single<SimpleResponse>

    @PUT("users/me")
    fun updateMyProfile(
        @Body userUpdateRequest: UserUpdateRequest
    ): Single<SimpleResponse>

    @Multipart
    @PUT("users/me/avatar")
    fun updateMyAvatar(
        @Part fileName: MultipartBody.Part?
    ): Single<AvatarResponse>


    //content
    @GET("articles/user/{userId}")
    fun getUserArticles(
        @Path("userId")userId: String,
        @Query("page")page: Int,
        @Query("limit")limit: Int,
        @Query("useHasNextPage")enablePagination: Boolean = true
    ): Single<ArticleResponse>

    /**
     * The Kotlin name enablePagination in getUserArticles and useHasNextPage here map to the same
     * query key. Both send true unless a caller passes false.
     */
    @GET("favorites/{userId}")
    fun getUserFavoriteArticles(
        @Path("userId")userId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("useHasNextPage") useHasNextPage: Boolean = true
    ): Single<FavoriteResponse>

    @GET("metadata/countries")
    fun countries(): Single<CountriesResponse>

    /**
     * Unlike the other listings, this call sends no page or limit, only the useHasNextPage flag.
     */
    @GET("social/{userId}/blocked")
    fun getBlockedUsers(
        @Path("userId") userId: String,
        @Query("useHasNextPage") useHasNextPage: Boolean = true
    ): Single<BlockedUsersResponse>

    @POST("social/me/blocked")
    fun blockUser(
        @Body blockUserRequest: BlockUserRequest
    ): Single<SimpleResponse>

    @DELETE("social/me/blocked/{userId}")
    fun removeBlock(
        @Path("userId") userId: String
    ): Single<SimpleResponse>
}
