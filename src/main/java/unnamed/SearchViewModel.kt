package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evnetia.androidside.api.SearchFilterService
import com.evnetia.androidside.api.home.ArticleFeedResponse
import com.evnetia.androidside.api.home.IHomeService
import com.evnetia.androidside.api.search.SearchArticlesResponse
import com.evnetia.androidside.api.search.SearchTagsResponse
import com.evnetia.androidside.api.search.SearchUsersResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/** The search page: the most popular articles, or users, articles and tags for a keyword. */
class SearchViewModel(
    app: Application,
    private val homeService: IHomeService,
    private val searchFilterService: SearchFilterService
) : AndroidViewModel(app) {

    private val disposables = CompositeDisposable()

    @JvmField val errorLiveData = MutableLiveData<Throwable>()
    @JvmField val articleLiveData = MutableLiveData<ArticleFeedResponse>()
    @JvmField val searchResultsLiveData = MutableLiveData<Triple<SearchUsersResponse, SearchArticlesResponse, SearchTagsResponse>>()
    @JvmField val loadingLiveData = MutableLiveData<Boolean>()

    fun getMostPopularArticle() = execute(homeService.getMostPopularArticle(), articleLiveData)

    /** The first page of each kind, all three together. */
    fun search(keyword: String) = execute(Single.zip(
        searchFilterService.filterUser(keyword, 1, PAGE_SIZE),
        searchFilterService.filterArticle(keyword, 1, PAGE_SIZE),
        searchFilterService.filterTag(keyword, 1, PAGE_SIZE), ::Triple), searchResultsLiveData)

    private fun <T : Any> execute(single: Single<T>, success: MutableLiveData<T>) {
        loadingLiveData.value = true
        disposables.add(single.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loadingLiveData.value = false }
            .subscribe({ success.value = it }, { errorLiveData.value = it }))
    }

    override fun onCleared() {
        disposables.dispose()
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
