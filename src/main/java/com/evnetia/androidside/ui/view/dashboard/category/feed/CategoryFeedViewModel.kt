/*
 * Fetches one page of articles for a category and hands the result to success or error actions.
 * The data goes from homeService through RxExtensions scheduling, then into an ActionSingle paired
 * with FeedSuccessAction. FeedErrorAction is attached when the result is subscribed. Both actions
 * get the same clearList and total flags and this view model. The exposed LiveData fields and
 * chattyId make up the view model's shared state. When the view model is cleared, any chattyId is
 * unsubscribed from chattyClient.
 */
package com.evnetia.androidside.ui.view.dashboard.category.feed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.evnetia.androidside.api.HomeDataSource
import com.evnetia.androidside.api.home.ArticleFeedResponse
import com.evnetia.androidside.api.home.IHomeService
import com.evnetia.androidside.chatty.ArticleViewer
import com.evnetia.androidside.chatty.ConfigDataSource
import unnamed.ActionSingle
import unnamed.BaseViewModel
import unnamed.ChattyClient
import unnamed.FeedErrorAction
import unnamed.FeedSuccessAction
import unnamed.RxExtensions

class CategoryFeedViewModel(
    app: Application,
    val homeService: IHomeService,
    val chattyClient: ChattyClient,
    val gson: Gson,
    val homeDataSource: HomeDataSource,
    val chattyConfigSource: ConfigDataSource
) : BaseViewModel(app) {

    val articleFeed = MutableLiveData<ArticleFeedResponse?>()
    val errorMessage = MutableLiveData<String?>()
    val chattyViewers = MutableLiveData<List<ArticleViewer>?>()
    /**
     * When this is non-null at clearing time, onCleared passes it to chattyClient.unsubscribe.
     */
    var chattyId: String? = null

    fun loadArticlesByCategory(
        clearList: Boolean,
        categoryId: String,
        page: Int,
        limit: Int,
        q: String,
        categoryType: String,
        total: Boolean
    ) {
        // Empty text becomes null, so the service gets no search or type argument instead of a
        // blank one; for example, q = "" sends query = null.
        val query = if (q.isEmpty()) null else q
        val category = if (categoryType.isEmpty()) null else categoryType

        val apiCall = RxExtensions.applySchedulers(
            homeService.getArticlesByCategory(categoryId, page, limit, category, query)
        )

        // The success and error actions are built from the same flags and receiver, so both
        // outcomes see one consistent request context.
        val onSuccess = FeedSuccessAction(clearList, total, this)

        val result = ActionSingle(apiCall, onSuccess)

        val onError = FeedErrorAction(clearList, total, this)

        // The subscription is handed to RxExtensions.addTo together with this view model, not left
        // loose.
        RxExtensions.addTo(result.subscribeResult(onError), this)
    }


    override fun onCleared() {
        // The unsubscribe runs before super.onCleared() so it happens while the view model's own
        // teardown is still pending.
        chattyId?.let { chattyClient.unsubscribe(it) }
        super.onCleared()
    }

}
