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
        // An empty sort falls back to "updated desc".
        val validSort = if (sort.isEmpty()) "updated desc" else sort
        // Both null and empty status are passed on as null.
        val validStatus = status.takeUnless { it.isNullOrEmpty() }

        execute(
            evnetiaService.filterArticle(searchQuery, page, pageSize, validSort, validStatus),
            articlesResult
        )
    }
}
