/*
 * Declares the Retrofit endpoints for the home feed, article lists, trending, follow graph,
 * recommendations and mobile config, each returning an RxJava Single that emits one parsed
 * response or an error once subscribed. Paths resolve against the Retrofit base URL, Retrofit
 * leaves out query parameters whose value is null, and the Kotlin defaults apply only when a
 * caller omits that argument.
 */
package com.evnetia.androidside.api.home

import com.evnetia.androidside.api.category.SidebarRecommendationsResponse
import com.evnetia.androidside.api.common.HomeResponse
import com.evnetia.androidside.api.common.SimpleResponse
import com.evnetia.androidside.api.common.WidgetPaginationResponse
import com.evnetia.androidside.api.misc.ConfigResponse
import com.evnetia.androidside.api.misc.VersionConfigResponse
import com.evnetia.androidside.api.profile.FollowRequest
import com.evnetia.androidside.api.profile.FollowResponse
import com.evnetia.androidside.api.trending.TrendingResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface IHomeService {

    /**
     * Sends platform=app unless the caller overrides it, or passes null to drop the parameter.
     */
    @GET("browse/home")
    fun newHome(
        @Query("platform") platform: String? = "app"
    ): Single<HomeResponse>

    /**
     * Pages through one home widget's extra items; a null widgetId is left out of the query rather
     * than sent.
     */
    @GET("browse/home/more")
    fun widgetPagination(
        @Query("platform") platform: String? = "app",
        @Query("widgetId") widgetId: String?,
        @Query("page") page: Int
    ): Single<WidgetPaginationResponse>

    /**
     * Shares the articles endpoint with getArticlesByTag but filters by categoryId; sort and
     * duration go out only when non-null, and reactions and categories default to true.
     */
    @GET("articles")
    fun getArticlesByCategory(
        @Query("categoryId") categoryId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String? = null,
        @Query("duration") duration: String? = null,
        @Query("reactions") reactions: Boolean? = true,
        @Query("favoriteCheck") favoriteCheck: Boolean? = false,
        @Query("categories") categories: Boolean? = true,
        @Query("useHasNextPage") useHasNextPage: Boolean = true
    ): Single<ArticleFeedResponse>

    /**
     * Both tag filters default to null, so a call that sets neither requests articles with no tag
     * filter at all.
     */
    @GET("articles")
    fun getArticlesByTag(
        @Query("tagId") tagId: String? = null,
        @Query("tagRouteName") tagRouteName: String? = null,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String? = null,
        @Query("duration") duration: String? = null,
        @Query("favoriteCheck") favoriteCheck: Boolean? = false,
        @Query("categories") categories: Boolean? = true,
        @Query("useHasNextPage") useHasNextPage: Boolean = true
    ): Single<ArticleFeedResponse>

    /**
     * Trending takes only paging arguments, with no sort or filter.
     */
    @GET("browse/trending")
    fun getTrendData(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("useHasNextPage") useHasNextPage: Boolean = true
    ): Single<TrendingResponse>

    /**
     * Asks for follow-state checks by default through check and checkTarget.
     */
    @GET("social/{userId}/followers")
    fun getUserFollowers(
        @Path("userId") userId: String,
        @Query("page") page: Int,
        @Query("check") check: Boolean? = true,
        @Query("checkTarget") checkTarget: Boolean? = true,
        @Query("useHasNextPage") useHasNextPage: Boolean = true
    ): Single<FollowResponse>

    @GET("social/{userId}/following")
    fun getUserFollowings(
        @Path("userId") userId: String,
        @Query("page") page: Int,
        @Query("check") check: Boolean? = true,
        @Query("checkTarget") checkTarget: Boolean? = true,
        @Query("useHasNextPage") useHasNextPage: Boolean = true
    ): Single<FollowResponse>

    /**
     * Unfollowing names the target in the path, while follow posts a FollowRequest body to the
     * collection instead.
     */
    @DELETE("social/me/following/{targetId}")
    fun unFollow(
        @Path("targetId") targetId: String
    ): Single<SimpleResponse>

    @POST("social/me/following/")
    fun follow(@Body request: FollowRequest): Single<SimpleResponse>

    @GET("browse/articles/popular")
    fun getMostPopularArticle(): Single<ArticleFeedResponse>

    @GET("metadata/config/mobile/android/version")
    fun getVersionConfig(): Single<VersionConfigResponse>

    @GET("metadata/config/mobile/android")
    fun getConfig(): Single<ConfigResponse>

    /**
     * No argument has a default, so callers must pass every value; a null one leaves that filter
     * out, and legacyId is a numeric path segment rather than a string id.
     */
    @GET("browse/recommendations/{legacyId}")
    fun sidebarRecommendations(
        @Path("legacyId") legacyId: Long,
        @Query("tagId") tagId: String?,
        @Query("categoryId") categoryId: String?,
        @Query("duration") duration: String?,
        @Query("author") author: Boolean?,
        @Query("categories") categories: Boolean?,
        @Query("breadcrumb") breadcrumb: Boolean?,
        @Query("limit") limit: Int?
    ): Single<SidebarRecommendationsResponse>
}
