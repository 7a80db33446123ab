/*
 * Shows a grid of horoscope signs built from a fetched config, and opens the first article for a
 * sign's daily tag when the sign is tapped. onCreate sets up the toolbar and subscribes to both
 * view models before starting the config fetch. A tap calls loadArticles on the tag view model,
 * and the articleResults observer then opens ArticleActivity or shows a toast. The binding lives
 * only between onCreate and onDestroy, and requireBinding throws outside that window.
 */
package com.evnetia.androidside.ui.view.dashboard.home.horoscope

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.evnetia.androidside.R
import com.evnetia.androidside.api.ApiHelperExtensionsKt
import com.evnetia.androidside.ui.view.dashboard.home.HoroscopeViewModel
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity
import com.evnetia.androidside.ui.view.dashboard.search.moreTag.TagArticleViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BaseActivity
import unnamed.DateFormatter
import unnamed.ErrorDialogCallback
import unnamed.FlowObserver
import unnamed.HoroscopeAdapter
import unnamed.HoroscopesBinding
import unnamed.HoroscopeClickListener
import unnamed.HoroscopeItem
import unnamed.ClickHandler3
import unnamed.SegmentTagHelper

@AndroidEntryPoint
class HoroscopesActivity : BaseActivity() {

    private val horoscopeViewModel: HoroscopeViewModel by viewModels()

    /**
     * Set in onCreate and nulled in onDestroy, so requireBinding throws a NullPointerException
     * before or after that span.
     */
    @JvmField var binding: HoroscopesBinding? = null
    /**
     * Hilt injects this during super.onCreate, so it is ready when the segment switch is set up at
     * the end of onCreate.
     */
    @Inject
    lateinit var segmentTagHelper: SegmentTagHelper
    private lateinit var toolBar: Toolbar
    private lateinit var adapter: HoroscopeAdapter

    private val articleViewModel: TagArticleViewModel by viewModels()

    /**
     * The Up arrow takes the same path as the back button, and returning true marks the event as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = HoroscopesBinding.inflate(layoutInflater)
        setContentView(requireBinding.root)

        toolBar = requireBinding.toolbar

        toolBar.title = getString(R.string.title_horoscope)
        setSupportActionBar(toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolBar.setOnClickListener(HoroscopeClickListener())

        // Article and config loading both write the same progress view, so whichever flag emitted
        // most recently decides its visibility.
        FlowObserver.observe(this, articleViewModel.loading) {
            if (it!!) requireBinding.progress.visibility = View.VISIBLE
            else requireBinding.progress.visibility = View.GONE
        }

        FlowObserver.observe(this, articleViewModel.errorLiveData) {
            // Article errors are converted with asResponseError, while config errors use
            // asResponseErrorV3.
            DateFormatter.showDialog(this, ApiHelperExtensionsKt.asResponseError(it!!).message, ErrorDialogCallback(
                true,
                this
            ))
        }

        // Only the first returned article is opened. A null legacyId becomes 0, so the activity
        // receives listOf(0L) and 0L.
        FlowObserver.observe(this, articleViewModel.articleResults) { it ->
            val scope = it.first.articles?.getOrNull(0)
            if (scope != null) {
                this.startActivity(
                    ArticleActivity.createIntent(
                        this,
                        listOf(scope.legacyId ?: 0L),
                        scope.legacyId ?: 0L
                    )
                )
            } else {
                // Reached when the article list is null or empty.
                Toast.makeText(applicationContext, getString(R.string.news_not_found), Toast.LENGTH_SHORT).show()
            }
        }

        adapter = HoroscopeAdapter {
            val name = it.name.replace('ı', 'i')
                .replace('İ', 'I')
                .replace('ü', 'u')
                .replace('Ü', 'U')
                .replace('ö', 'o')
                .replace('Ö', 'O')
                .replace('ş', 's')
                .replace('Ş', 'S')
                .replace('ç', 'c')
                .replace('Ç', 'C')
                .replace('ğ', 'g')
                .replace('Ğ', 'G')
                .lowercase()
            // Requests page 1 with ARTICLE_PAGE_SIZE (20) items for the tapped sign's tag, and the
            // result arrives through the articleResults observer above.
            articleViewModel.loadArticles(false, it.tag, null, 1, ARTICLE_PAGE_SIZE, "", "", true)
        }

        requireBinding.recycler.adapter = adapter
        // 2 * 2 gives four columns per row.
        requireBinding.recycler.layoutManager = GridLayoutManager(this, 2 * 2)
        // Turns off change animations so that items refreshed by notifyItemRangeChanged do not
        // cross-fade. The cast fails if the animator is not a SimpleItemAnimator.
        with(requireBinding.recycler.itemAnimator as SimpleItemAnimator) { supportsChangeAnimations = false }

        FlowObserver.observe(this, horoscopeViewModel.errorLiveData) {
            DateFormatter.showDialog(this, ApiHelperExtensionsKt.asResponseErrorV3(it!!).message, ErrorDialogCallback(
                true,
                this
            ))
        }

        FlowObserver.observe(this, horoscopeViewModel.loadingLiveData) {
            if (it!!) requireBinding.progress.visibility = View.VISIBLE else requireBinding.progress.visibility = View.GONE
        }

        FlowObserver.observe(this, horoscopeViewModel.config) {
            with(adapter) {
                // Each sign keeps only its daily article id, turned into a string, and its daily
                // tag.
                items = it.data.horoscopes.map { horoscope ->
                    HoroscopeItem(
                        name = horoscope.name,
                        icon = horoscope.icon,
                        articleId = horoscope.article.daily.toString(),
                        tag = horoscope.tag.daily
                    )
                }
                // Marks positions 0 through size - 1 as changed, so 12 signs refresh positions 0
                // to 11.
                notifyItemRangeChanged(0, items.size)
            }
        }

        // The fetch starts after the observers are registered, and its result lands in the config
        // flow observed above.
        horoscopeViewModel.execute(
            horoscopeViewModel.homeDataSource.getConfig(),
            horoscopeViewModel.config
        )

        // The switch starts from the stored preference for the "Astroloji" segment tag.
        requireBinding.segmentSwitch.isChecked = segmentTagHelper.store.getSegmentTagPref("Astroloji")
        requireBinding.segmentSwitch.setOnClickListener(ClickHandler3(this, 5))
    }

    override fun onDestroy() {
        // The binding is released before super.onDestroy, after which requireBinding no longer
        // works.
        binding = null
        super.onDestroy()
    }

    private val requireBinding: HoroscopesBinding
        get() = binding!!

    companion object {
        const val DUMMY_INDEX = 0

        /** How many of a sign's articles are opened together. */
        const val ARTICLE_PAGE_SIZE = 20
    }
}
