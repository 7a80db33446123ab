/*
 * Loads one page of articles for a tag together with the app config, and publishes both as one
 * pair only when both calls succeed. The loading flag changes only when the caller asks for it,
 * and failures go to the base class's errorLiveData.
 */
package com.evnetia.androidside.ui.view.dashboard.search.moreTag

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evnetia.androidside.api.HomeDataSource
import com.evnetia.androidside.api.home.ArticleFeedResponse
import com.evnetia.androidside.api.home.IHomeService
import com.evnetia.androidside.api.misc.ConfigResponse
import io.reactivex.rxjava3.core.Single
import unnamed.BaseViewModel
import unnamed.FlowObserver
import unnamed.SingleLiveEvent

class TagArticleViewModel(app: Application, private val iHomeService: IHomeService, private val homeDataSource: HomeDataSource) : BaseViewModel(app) {

    val articleResults = SingleLiveEvent<Pair<ArticleFeedResponse, ConfigResponse>>()

    val loading = MutableLiveData<Boolean>()


    /**
     * The page comes with the config, as one pair. show_loading drives loading; isRefresh is not
     * used here.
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

        // Single.zip waits for the article page and the config; if either fails, the zipped Single
        // fails and the error branch runs, so no partial result is published.
        disposables.add(FlowObserver.prepare(
            Single.zip(
                iHomeService.getArticlesByTag(
                    tagName,
                    tagKey,
                    page,
                    pageSize,
                    finalSortType,
                    finalDateFilter
                ),
                homeDataSource.getConfig(),
                ::Pair
            )
        )
            .doOnSubscribe { if (show_loading) loading.value = true }
            .subscribe({
                if (show_loading) loading.value = false
                articleResults.value = it
            }, {
                // The error path also clears loading when show_loading is true, so the indicator
                // does not stay on after a failure.
                if (show_loading) loading.value = false
                errorLiveData.value = it
            }))



    }


}
