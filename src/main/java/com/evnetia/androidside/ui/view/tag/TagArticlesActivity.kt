/*
 * Pages through one tag's articles from HomeDataSource.getTagArticle into items, which
 * TagsArticleAdapter displays. onCreate reads the three extras, wires the list, its scroll
 * listener and six click listeners, then loads page 1. loadArticles subscribes on the io scheduler
 * and changes items on the main thread, keeping isLoading true while a request is open. Every
 * request joins disposables, which onDestroy disposes before it drops the binding.
 */
package com.evnetia.androidside.ui.view.tag

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnetia.androidside.api.HomeDataSource
import com.evnetia.androidside.api.common.ImageKt
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import unnamed.BaseActivity
import unnamed.ClickHandler
import unnamed.ClickListener2
import unnamed.ClickRouter
import unnamed.LoadingItem
import unnamed.SwitchClickListener
import unnamed.TagArticleClickHandler
import unnamed.TagArticlesBinding
import unnamed.TagArticlesScrollListener
import unnamed.TagItem
import unnamed.TagsArticleAdapter
import unnamed.TagsArticleModel
import unnamed.ThemeManager

/**
 * The article list of one tag (EXTRA_TAG_ID, EXTRA_TAG_NAME, EXTRA_ROUTE), 15 a page, with the
 * date filter (daily, weekly, monthly, all time) and the sort (popular, most recent) that the
 * click dispatchers and showPopular set before calling loadArticles.
 */
class TagArticlesActivity : BaseActivity() {

    lateinit var themeManager: ThemeManager
    /**
     * Must be assigned before onCreate reaches loadArticles; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeDataSource: HomeDataSource

    var binding: TagArticlesBinding? = null
    lateinit var mLayoutManager: LinearLayoutManager
    /**
     * The same instance is handed to the adapter; it is changed in place and followed by
     * notifyDataSetChanged.
     */
    val items = ArrayList<TagItem>()
    /**
     * True from the start of each request until its success or error callback runs.
     */
    var isLoading = false
    /**
     * The page loadArticles requests; showPopular resets it to 1.
     */
    var page = 1
    /**
     * Passed unchanged to getTagArticle together with filterParamSort; showPopular sets both at
     * once.
     */
    var filterParamDate = ""
    var filterParamSort = ""
    var tagId: String? = null
    var tagName: String? = null
    var route: String? = null
    /**
     * route wins when given; otherwise "/" plus the tag name, so the tag "kotlin" with no route
     * gives "/kotlin".
     */
    val source: String get() = route ?: "/${tagName.orEmpty()}"
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each of these may be null, since newIntent leaves out null values.
        tagId = intent.getStringExtra(EXTRA_TAG_ID)
        tagName = intent.getStringExtra(EXTRA_TAG_NAME)
        route = intent.getStringExtra(EXTRA_ROUTE)
        binding = TagArticlesBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.toolbar.title = tagName
        setSupportActionBar(binding!!.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mLayoutManager = LinearLayoutManager(this)
        binding!!.recyclerView.layoutManager = mLayoutManager
        // Because the adapter holds items itself, changes to items appear after a notify call.
        binding!!.recyclerView.adapter = TagsArticleAdapter(this, items, TagArticleClickHandler(this))
        binding!!.recyclerView.addOnScrollListener(TagArticlesScrollListener(this))
        // The numbers passed to these listeners are kept exactly as they are.
        binding!!.btnMostRecent.setOnClickListener(ClickRouter(this, 7))
        binding!!.btnPopular.setOnClickListener(SwitchClickListener(this, 8))
        binding!!.last24HourRow.setOnClickListener(ClickListener2(this, 5))
        binding!!.lastWeekRow.setOnClickListener(ClickHandler(this, 10))
        binding!!.lastMonthRow.setOnClickListener { showPopular("monthly", binding!!.dotMonthly) }
        binding!!.allTimeRow.setOnClickListener { showPopular("", binding!!.dotAllTime) }
        // The first page loads with the list cleared and the progress shown.
        loadArticles(true, true)
    }

    /** A date row of the popularity menu: only its dot shows, and page 1 of the period's most viewed loads. */
    private fun showPopular(date: String, dot: View) {
        // showPopular is private and called only from the two row clicks set up in onCreate, after
        // the binding exists.
        val binding = binding!!
        // An identity comparison picks the one dot to show; the other three become INVISIBLE and
        // keep their space.
        for (each in listOf(binding.dotDaily, binding.dotWeekly, binding.dotMonthly, binding.dotAllTime)) {
            each.visibility = if (each === dot) View.VISIBLE else View.INVISIBLE
        }
        binding.popularitySortMenu.visibility = View.INVISIBLE
        items.clear()
        filterParamDate = date
        // Every date row forces the popular sort, and allTimeRow passes an empty date.
        filterParamSort = "popular"
        page = 1
        loadArticles(true, true)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Loads the current page. clear drops the list first (a new filter or sort), showLoading shows
     * the progress while the first page loads. A trailing loading row is removed on arrival.
     */
    fun loadArticles(clear: Boolean, showLoading: Boolean) {
        // Only isLoading is set in every case; without showLoading, a later page loads with no
        // progress shown.
        if (showLoading) binding?.progress?.visibility = View.VISIBLE
        isLoading = true
        disposables.add(
            homeDataSource.getTagArticle(tagId ?: tagName, page, 15, filterParamDate, filterParamSort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (clear) items.clear()
                    // The loading row is removed whether or not the list was cleared; remove takes
                    // out only its first occurrence.
                    items.remove(LoadingItem)
                    // A null article list adds nothing; a missing legacyId becomes 0, and a
                    // missing title or image becomes an empty string.
                    response.articles.orEmpty().forEach { article ->
                        items.add(
                            TagsArticleModel(
                                article.legacyId ?: 0L,
                                article.title.orEmpty(),
                                article.image?.let { ImageKt.getStandardImage(it) }.orEmpty(),
                                article.redirectUrl
                            )
                        )
                    }
                    // The whole list is redrawn, because rows may have been cleared and the
                    // loading row may be gone.
                    binding?.recyclerView?.adapter?.notifyDataSetChanged()
                    binding?.progress?.visibility = View.GONE
                    isLoading = false
                }, { error ->
                    Timber.tag("TagArticles").e(error)
                    // On failure, items keep their rows apart from the loading row, and page is
                    // left unchanged.
                    items.remove(LoadingItem)
                    binding?.recyclerView?.adapter?.notifyDataSetChanged()
                    binding?.progress?.visibility = View.GONE
                    isLoading = false
                })
        )
    }

    /** The name the dispatchers of another version call. */
    fun loadTagArticles(clear: Boolean, showLoading: Boolean) = loadArticles(clear, showLoading)

    override fun onDestroy() {
        // Disposed first, so pending callbacks no longer run against binding or items after
        // destruction.
        disposables.dispose()
        binding = null
        super.onDestroy()
    }

    companion object {
        const val EXTRA_TAG_ID = "EXTRA_TAG_ID"
        const val EXTRA_TAG_NAME = "EXTRA_TAG_NAME"
        const val EXTRA_ROUTE = "EXTRA_ROUTE"

        /** Extras are put only when not null, as HashtagClickListener does. */
        @JvmStatic
        fun newIntent(context: Context, tagId: String?, tagName: String?, route: String?): Intent {
            val intent = Intent(context, TagArticlesActivity::class.java)
            if (tagId != null) intent.putExtra(EXTRA_TAG_ID, tagId)
            if (tagName != null) intent.putExtra(EXTRA_TAG_NAME, tagName)
            if (route != null) intent.putExtra(EXTRA_ROUTE, route)
            return intent
        }
    }
}
