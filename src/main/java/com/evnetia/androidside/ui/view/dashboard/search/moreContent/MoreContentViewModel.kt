/*
 * Builds paged article searches and passes each request, with articlesResult as its target, to the
 * base class's execute. search fixes the page size at PAGE_SIZE and passes through to
 * searchArticles, which fills in defaults first.
 */
package com.evnetia.androidside.ui.view.dashboard.search.moreContent

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.evnetia.androidside.api.SearchFilterService
import com.evnetia.androidside.api.search.SearchArticlesResponse

import unnamed.BaseViewModel

class MoreContentViewModel(
    app: Application,
    private val evnetiaService: SearchFilterService
) : BaseViewModel(app) {

    val articlesResult = MutableLiveData<SearchArticlesResponse>()

    fun searchArticles(searchQuery: String, page: Int, pageSize: Int, status: String?, sort: String) {
        // An empty sort falls back to "updated desc"; any other value is sent unchanged.
        val validSort = if (sort.isEmpty()) "updated desc" else sort
        // Both null and "" become null, so an empty status is never sent.
        val validStatus = status.takeUnless { it.isNullOrEmpty() }

        execute(
            evnetiaService.filterArticle(searchQuery, page, pageSize, validSort, validStatus),
            articlesResult
        )
    }

    /** One page of PAGE_SIZE articles for the word, in the date filter (status) and sort. */
    fun search(page: Int, searchQuery: String, status: String?, sort: String) =
        searchArticles(searchQuery, page, PAGE_SIZE, status, sort)

    companion object {
        const val PAGE_SIZE = 20
    }
}
