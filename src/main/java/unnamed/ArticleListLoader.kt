package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evnetia.androidside.api.HomeDataSource
import com.evnetia.androidside.api.home.ArticleFeedResponse
import com.evnetia.androidside.api.home.IHomeService
import com.evnetia.androidside.chatty.ArticleViewer
import com.evnetia.androidside.chatty.ConfigDataSource
import com.evnetia.androidside.ui.view.dashboard.category.feed.ArticleViewerTypeToken
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * The article list's view model: a category's articles a page at a time, with the date and sort
 * filters. Each page comes with whether it replaces the list (reset). The category's live viewer
 * counts come from the chat socket's topic for the category's route.
 */
class ArticleListLoader(
    app: Application,
    val homeService: IHomeService,
    val chattyClient: ChattyClient,
    val gson: Gson,
    val homeDataSource: HomeDataSource,
    val chattyConfigSource: ConfigDataSource
) : BaseViewModel(app) {

    val articlesResult = MutableLiveData<Pair<Boolean, ArticleFeedResponse>>()
    val chattyViewers = MutableLiveData<List<ArticleViewer>?>()
    var chattyId: String? = null

    /**
     * Empty filters are sent as none. superList (the whole list's load, not a next page) drives
     * the shared loading state.
     */
    fun load(reset: Boolean, categoryId: String, page: Int, dateFilter: String, sortFilter: String, superList: Boolean) {
        executeMapped(
            homeService.getArticlesByCategory(categoryId, page, PAGE_SIZE, sortFilter.ifEmpty { null }, dateFilter.ifEmpty { null }),
            errorLiveData,
            articlesResult,
            if (superList) LoadingIndicator.VISIBLE else LoadingIndicator.SILENT
        ) { Pair(reset, it) }
    }

    fun reload(reset: Boolean, categoryId: String, page: Int, dateFilter: String, sortFilter: String, superList: Boolean) =
        load(reset, categoryId, page, dateFilter, sortFilter, superList)

    fun loadCategoryFeeds(reset: Boolean, categoryId: String, page: Int, dateFilter: String, sortFilter: String, superList: Boolean) =
        load(reset, categoryId, page, dateFilter, sortFilter, superList)

    /**
     * Follows the viewers of the category's articles: the category's route from the app config,
     * its topic from the chat config, each value a list of ArticleViewer. No topic, no stream.
     */
    fun followViewers(categoryId: String) {
        disposables.add(homeDataSource.getConfig()
            .flatMapObservable { config ->
                val route = config.data.categories.firstOrNull { it.id == categoryId }?.route
                chattyConfigSource.config.flatMapObservable { chatty ->
                    val topicId = route?.let { chatty.data.topics[it] }
                    if (topicId == null) Observable.empty() else {
                        chattyId = topicId
                        chattyClient.subscribe(topicId)
                    }
                }
            }
            .map { gson.fromJson<List<ArticleViewer>>(it, ArticleViewerTypeToken().type) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ chattyViewers.value = it }, { Timber.tag("ArticleListLoader").e(it) }))
    }

    override fun onCleared() {
        // Unsubscribe only when a chattyId was assigned. With a null id the client is never
        // called.
        chattyId?.let { chattyClient.unsubscribe(it) }
        super.onCleared()
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
