/*
 * Declares the Retrofit endpoints for article lists, single articles and reels. Each call returns
 * an RxJava Single except getReels, which is a suspend function that returns the parsed body
 * directly.
 */
package com.evnetia.androidside.api

import com.evnetia.androidside.api.profile.ArticleDetailResponse
import com.evnetia.androidside.api.profile.ArticleResponse
import com.evnetia.androidside.api.profile.ReelsResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface IArticleService {

    /**
     * Null query values are left out of the request. showInWebview and useHasNextPage are sent as
     * true unless the caller overrides them.
     */
    @GET("articles")
    fun getArticleList(
        @Query("categoryId") categoryId: String? = null,
        @Query("tagId") tagId: String? = null,
        @Query("userId") userId: String? = null,
        @Query("sort") sort: String? = null,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("showInWebview") showInWebview: Boolean? = true,
        @Query("useHasNextPage") useHasNextPage: Boolean = true
    ): Single<ArticleResponse>

    /**
     * articleId fills the {legacyId} segment of the path.
     */
    @GET("articles/{legacyId}")
    fun getArticle(
        @Path("legacyId") articleId: Long,
        @Query("showInWebview") showInWebview: Boolean? = true
    ): Single<ArticleDetailResponse>


    /**
     * A suspend call, so it must run inside a coroutine, and failures come back as thrown
     * exceptions rather than Single errors.
     */
    @GET("reels")
    suspend fun getReels(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("reactions") reactions: Boolean = true
    ): ReelsResponse


    /**
     * Reel details come back in the same ArticleDetailResponse shape as getArticle.
     */
    @GET("reels/{legacyId}")
    fun getReelsDetail(
        @Path("legacyId") articleLegacyId: Long,
        @Query("reactions") reactions: Boolean = true
    ): Single<ArticleDetailResponse>

}
