package com.evnetia.androidside.ui.view.dashboard.search.moreTag

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evnetia.androidside.api.HomeDataSource
import com.evnetia.androidside.api.home.ArticleFeedResponse
import com.evnetia.androidside.api.home.IHomeService
import com.evnetia.androidside.api.misc.ConfigResponse
import unnamed.BaseViewModel
import unnamed.SingleLiveEvent
import unnamed.cf3
import unnamed.df3
import unnamed.kp
import unnamed.w56
import unnamed.ze2

class TagArticleViewModel(app: Application, private val iHomeService: IHomeService, private val homeDataSource: HomeDataSource) : BaseViewModel(app) {

    val articleResults = SingleLiveEvent<ze2<ArticleFeedResponse, ConfigResponse>>()

    val loading = MutableLiveData<Boolean>()


    /**
     * isRefresh and show_loading are only handed to the df3 and cf3 callbacks; this method itself
     * does nothing else with them.
     */
    fun loadArticles(
        isRefresh: Boolean,
        tagName: String?,
        tagKey: String?,
        page: Int,
        pageSize: Int,
        dateFilterType: String,
        sortType: String,
        show_loading : Boolean
    ) {

        // Empty filters are sent as null
        val finalDateFilter = if (dateFilterType.isEmpty()) null else dateFilterType
        val finalSortType = if (sortType.isEmpty()) null else sortType

        // The service takes the sort type before the date filter, the reverse of this method's
        // parameter order; swapping them would send each filter in the other's slot.
        w56.q(w56.B(
            iHomeService.getArticlesByTag(
                tagName,
                tagKey,
                page,
                pageSize,
                finalSortType,
                finalDateFilter
            )
                .h(kp(this, 2))
        )
            .f(df3(isRefresh, this, show_loading))
            .o(cf3(isRefresh, this, show_loading))
            , this)



    }


}
