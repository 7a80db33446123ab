package com.evnetia.androidside.api

import com.evnetia.androidside.api.search.SearchArticlesResponse
import com.evnetia.androidside.api.search.SearchTagsResponse
import com.evnetia.androidside.api.search.SearchUsersResponse
import unnamed.MY
import unnamed.Ty0
import unnamed.VE0
import unnamed.vT0

interface SearchFilterService {

    /**
     * Only article search accepts sort and duration, and both default to null.
     */
    @MY("search/article")
    fun filterArticle(
        @VE0("q") query: String,
        @VE0("page") page: Int,
        @VE0("limit") limit: Int,
        @VE0("sort") sort: String? = null,
        @VE0("duration") duration: String? = null,
        @VE0("useHasNextPage") useHasNextPage: Boolean = true
    ): vT0<SearchArticlesResponse>

    /**
     * The type fills the path, so "tag" requests search/tag. The body comes back as a raw String
     * for the caller to parse.
     */
    @MY("search/{type}")
    fun filterByType(
        @Ty0("type") type: String,
        @VE0("q") query: String,
        @VE0("page") page: Int,
        @VE0("limit") limit: Int,
        @VE0("useHasNextPage") useHasNextPage: Boolean = true
    ): vT0<String>

    /**
     * useHasNextPage defaults to true here and on every other search call.
     */
    @MY("search/tag")
    fun filterTag(
        @VE0("q") query: String,
        @VE0("page") page: Int,
        @VE0("limit") limit: Int,
        @VE0("useHasNextPage") useHasNextPage: Boolean = true
    ): vT0<SearchTagsResponse>

    @MY("search/user")
    fun filterUser(
        @VE0("q") query: String,
        @VE0("page") page: Int,
        @VE0("limit") limit: Int,
        @VE0("useHasNextPage") useHasNextPage: Boolean = true
    ): vT0<SearchUsersResponse>
}
