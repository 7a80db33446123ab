/*
 * Loads search results into one growing articles list and pages through them. A search is sent
 * with page, searchedWord, filterParam and filterParamSort. Each articlesResult either replaces
 * the list, when hasLoaded is false, or is appended to it, and the response's hasNextPage gates
 * the scroll listener's next request. isLoading mirrors loadingLiveData so that only one page is
 * requested at a time, and an error steps page back so the failed page is asked for again.
 */
package com.evnetia.androidside.ui.view.dashboard.search.moreContent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnetia.androidside.api.ApiHelperExtensionsKt
import com.evnetia.androidside.api.common.ArticleModel
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity
import unnamed.ActionClickListener2
import unnamed.ArticleListAdapter
import unnamed.BaseActivity
import unnamed.ClickActionListener
import unnamed.ClickHandler4
import unnamed.ClickListener2
import unnamed.ClickRouter
import unnamed.MessageHelper
import unnamed.MoreContentBinding
import unnamed.SwitchClickListener
import unnamed.ThemeManager

/**
 * All the articles found for a search word (MORE_CONTENT_SEARCH), a page at a time as the list is
 * scrolled to its end. The popular button opens the date menu (last 24 hours, week, month, all
 * time), the latest button sorts by date; each choice searches again from the first page. A tap
 * on an article opens it among the loaded ones.
 */
class MoreContentActivity : BaseActivity() {

    lateinit var themeManager: ThemeManager

    @JvmField var binding: MoreContentBinding? = null

    val viewModel: MoreContentViewModel by viewModels()

    lateinit var searchedWord: String

    /** The date filter ("daily", "weekly", "monthly"; null for all time). */
    @JvmField var filterParam: String? = "daily"

    /**
     * The sort value sent with each search.
     */
    @JvmField var filterParamSort = "popularity desc"

    @JvmField var page = 1

    /** True once a page of the current search is shown: the next page is added to it. */
    @JvmField var hasLoaded = false

    var isLoading = false

    private var hasNextPage = false

    val articles = arrayListOf<ArticleModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = MoreContentBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        // A missing extra becomes an empty word, which skips the first search at the end of
        // onCreate.
        searchedWord = intent.getStringExtra(MORE_CONTENT_SEARCH).orEmpty()
        binding.title.text = searchedWord
        binding.back.setOnClickListener { finish() }

        binding.popularSortButton.setOnClickListener(ActionClickListener2(this, 3))
        binding.latestSortButton.setOnClickListener(ClickHandler4(this, 2))
        binding.last24HourRow.setOnClickListener(ClickActionListener(this, 3))
        binding.lastWeekRow.setOnClickListener(SwitchClickListener(this, 3))
        binding.lastMonthRow.setOnClickListener(ClickRouter(this, 2))
        binding.allTimeRow.setOnClickListener(ClickListener2(this, 3))

        val layoutManager = LinearLayoutManager(this)
        binding.resultsList.layoutManager = layoutManager
        binding.resultsList.adapter = ArticleListAdapter(articles, false) { article ->
            val ids = articles.map { it.legacyId ?: 0L }
            startActivity(ArticleActivity.createIntent(this, ids, article.legacyId ?: -1L))
        }
        binding.resultsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Asks for the next page once the last loaded row is visible, e.g. position 19
                // with 20 articles; isLoading and hasNextPage prevent repeat requests while a page
                // is in flight or when none is left.
                if (!isLoading && hasNextPage && layoutManager.findLastVisibleItemPosition() >= articles.size - 1) {
                    page++
                    viewModel.search(page, searchedWord, filterParam, filterParamSort)
                }
            }
        })

        viewModel.articlesResult.observe(this) { response ->
            if (!hasLoaded) articles.clear()
            hasLoaded = true
            articles.addAll(response.articles)
            // A missing pagination counts as no next page.
            hasNextPage = response.pagination?.hasNextPage == true
            binding.resultsList.adapter?.notifyDataSetChanged()
            binding.resultsList.visibility = View.VISIBLE
            // INVISIBLE rather than GONE, so the empty view keeps its space in the layout.
            binding.emptyView.visibility = if (articles.isEmpty()) View.VISIBLE else View.INVISIBLE
        }
        viewModel.loadingLiveData.observe(this) { loading ->
            isLoading = loading
            binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
        }
        viewModel.errorLiveData.observe(this) {
            // Undoes the page++ of a failed next-page request, e.g. a failed page 3 sets page back
            // to 2 so the next scroll asks for 3 again; a failed first search leaves page at 1.
            if (hasLoaded && page > 1) page--
            MessageHelper.showMessage(this, ApiHelperExtensionsKt.asResponseError(it).message, null)
        }

        if (searchedWord.isNotEmpty()) viewModel.search(page, searchedWord, filterParam, filterParamSort)
    }

    override fun onDestroy() {
        // Only the field is cleared; the observers use the local binding from onCreate and are
        // detached by LiveData when the activity is destroyed.
        binding = null
        super.onDestroy()
    }

    companion object {
        const val INITIAL_INDEX = 0
        const val MORE_CONTENT_SEARCH = "MORE_CONTENT_SEARCH"

        fun createIntent(context: Context, searchWord: String) =
            Intent(context, MoreContentActivity::class.java).putExtra(MORE_CONTENT_SEARCH, searchWord)
    }
}
