package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evnetia.androidside.api.home.ArticleFeedResponse
import com.evnetia.androidside.api.home.IHomeService

/**
 * The article list's view model: a category's articles a page at a time, with the date and sort
 * filters. Each page comes with whether it replaces the list (reset).
 */
class ArticleListLoader(app: Application, val homeService: IHomeService) : BaseViewModel(app) {

    val articlesResult = MutableLiveData<Pair<Boolean, ArticleFeedResponse>>()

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

    companion object {
        const val PAGE_SIZE = 20
    }
}
