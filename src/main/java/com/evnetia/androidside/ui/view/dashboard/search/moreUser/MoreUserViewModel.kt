/*
 * Holds user search results for a screen: loadUsers requests a page of users matching the query,
 * applies noUsersOn404 to that call, and hands it, with usersResult, to the base class's execute.
 */
package com.evnetia.androidside.ui.view.dashboard.search.moreUser

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evnetia.androidside.api.SearchFilterService
import com.evnetia.androidside.api.noUsersOn404
import com.evnetia.androidside.api.search.SearchUsersResponse
import unnamed.BaseViewModel

class MoreUserViewModel(app: Application, private val searchFilterService: SearchFilterService) : BaseViewModel(app) {

    val usersResult = MutableLiveData<SearchUsersResponse>()

    fun loadUsers(query: String?, page: Int, pageSize: Int) {
        execute(searchFilterService.filterUser(query, page, pageSize).noUsersOn404(), usersResult)
    }
}
