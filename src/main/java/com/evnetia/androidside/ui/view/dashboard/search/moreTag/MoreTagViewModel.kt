/*
 * Holds tag search results for a screen: loadTags passes the query and paging values to the search
 * filter service and hands the call, with tagsResult, to the base class's execute.
 */
package com.evnetia.androidside.ui.view.dashboard.search.moreTag

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evnetia.androidside.api.SearchFilterService
import com.evnetia.androidside.api.search.SearchTagsResponse
import unnamed.BaseViewModel

class MoreTagViewModel(app: Application, private val searchFilterService: SearchFilterService) : BaseViewModel(app) {

    val tagsResult = MutableLiveData<SearchTagsResponse>()

    fun loadTags(query: String?, page: Int, pageSize: Int) {
        execute(searchFilterService.filterTag(query, page, pageSize), tagsResult)
    }
}
