/*
 * Declares Retrofit GET endpoints for searching articles, tags, users, and any type given as a
 * path segment. Each endpoint is paged by page and limit and returns an RxJava Single. Optional
 * query values left null are omitted from the URL by Retrofit, and useHasNextPage defaults to true
 * on every call. An extension on the user-search Single changes how a 404 is delivered to callers.
 */
package com.evnetia.androidside.api

import com.evnetia.androidside.api.search.SearchArticlesResponse
import com.evnetia.androidside.api.search.SearchTagsResponse
import com.evnetia.androidside.api.search.SearchUsersResponse
import retrofit2.HttpException
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface SearchFilterService {

    @GET("search/article")
    fun filterArticle(
        @Query("q") query: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String? = null,
        @Query("duration") duration: String? = null,
        @Query("useHasNextPage") useHasNextPage: Boolean = true
    ): Single<SearchArticlesResponse>

    /**
     * The body comes back as a String rather than a typed model, so the caller parses it for
     * whatever type it asked for.
     */
    @GET("search/{type}")
    fun filterByType(
        @Path("type") type: String,
        @Query("q") query: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("useHasNextPage") useHasNextPage: Boolean = true
    ): Single<String>

    /**
     * Unlike the article and type searches, q is nullable here and in filterUser; a null query is
     * left out of the request.
     */
    @GET("search/tag")
    fun filterTag(
        @Query("q") query: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("useHasNextPage") useHasNextPage: Boolean = true
    ): Single<SearchTagsResponse>

    @GET("search/user")
    fun filterUser(
        @Query("q") query: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("useHasNextPage") useHasNextPage: Boolean = true
    ): Single<SearchUsersResponse>
}

/**
 * A user search that finds no one answers 404 (the conversations' search shows its "no users" label
 * on it); the search page and the more-users screen take it as an empty page.
 */
fun Single<SearchUsersResponse>.noUsersOn404(): Single<SearchUsersResponse> = onErrorResumeNext {
    // Any other failure, including other HTTP codes, is passed on unchanged through Single.error.
    if (it is HttpException && it.code() == 404) Single.just(SearchUsersResponse(emptyList())) else Single.error(it)
}
