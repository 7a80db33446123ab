/*
 * Declares Retrofit endpoints for article browsing, the discover and trending feeds, and the
 * category tree. Each call is a suspend function that issues a GET with query parameters. The
 * Boolean flags that ask for extra fields all default to true, so each one is sent as true unless
 * the caller overrides it.
 */
package com.evnetia.androidside.api

import com.evnetia.androidside.api.category.CategoriesTreeResponse
import com.evnetia.androidside.api.discover.TrendingResponse
import com.evnetia.androidside.api.profile.ArticleResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface DiscoverService {

    /**
     * The default page size is 20. Unlike the discover and trending calls, this one also asks for
     * breadcrumb data.
     */
    @GET("articles")
    suspend fun getArticleList(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20,
        @Query("categories") showCategories: Boolean = true,
        @Query("hashtags") showHashtags: Boolean = true,
        @Query("author") showAuthor: Boolean = true,
        @Query("breadcrumb") showBreadcrumb: Boolean = true,
        @Query("reactions") showReactions: Boolean = true,
        @Query("description") showDescription: Boolean = true,
        @Query("comments") showComments: Boolean = true,
        @Query("favoriteCheck") showFavoriteCheck: Boolean = true
    ): ArticleResponse

    /**
     * categoryIds is a single string; when it is null, Retrofit leaves that query parameter out.
     * The default page size is 10.
     */
    @GET("browse/discover")
    suspend fun getDiscovers(
        @Query("categoryIds") categoryIds: String? = null,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 10,
        @Query("categories") showCategories: Boolean = true,
        @Query("hashtags") showHashtags: Boolean = true,
        @Query("author") showAuthor: Boolean = true,
        @Query("reactions") showReactions: Boolean = true,
        @Query("comments") showComments: Boolean = true,
        @Query("favoriteCheck") showFavoriteCheck: Boolean = true
    ): TrendingResponse

    /**
     * Uses the discover flags minus hashtags and plus description, with a default page size of 20.
     */
    @GET("browse/trends")
    suspend fun getTrending(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20,
        @Query("categories") showCategories: Boolean = true,
        @Query("author") showAuthor: Boolean = true,
        @Query("reactions") showReactions: Boolean = true,
        @Query("comments") showComments: Boolean = true,
        @Query("description") showDescription: Boolean = true,
        @Query("favoriteCheck") showFavoriteCheck: Boolean = true
    ): TrendingResponse

    /**
     * Takes no parameters and returns the category tree in one response.
     */
    @GET("categories/tree/mobile")
    suspend fun getCategories(): CategoriesTreeResponse

}
