/*
 * Loads tag search results into tagList and shows them in the HashtagView. loadTags is called with
 * the word, currentPage and PAGE_SIZE. Each tagsResult is appended, or replaces the list on page
 * 1, and the whole cloud is then rebuilt. canSearch follows loadingLiveData and hasNextPage
 * follows the last response, and together they gate the scroll listener's next-page request.
 */
package com.evnetia.androidside.ui.view.dashboard.search.moreTag

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.evnetia.androidside.api.ApiHelperExtensionsKt
import com.evnetia.androidside.api.common.TagModel
import unnamed.BaseActivity
import unnamed.EditorActionHandler
import unnamed.HashtagClickListener
import unnamed.MessageHelper
import unnamed.MoreTagBinding
import unnamed.ThemeManager

/**
 * All the tags found for a search word (MORE_TAG_SEARCH), as a tag cloud, a page at a time: the
 * next page comes when the cloud is scrolled to its end. The search field runs a new search; a
 * tap on a tag opens its articles.
 */
class MoreTagActivity : BaseActivity() {

    lateinit var themeState: ThemeManager

    var binding: MoreTagBinding? = null

    val viewModel: MoreTagViewModel by viewModels()

    var searchedWord = ""

    var currentPage = 1

    /** False while a page is loading, so a second search or page waits for it. */
    var canSearch = true

    val tagList = arrayListOf<TagModel>()

    private var hasNextPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = MoreTagBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        // themeState must be set before onCreate, because it is read here.
        if (themeState.isDarkMode) binding.root.setBackgroundColor(0xFF191919.toInt())
        binding.back.setOnClickListener { finish() }
        binding.searchInput.setOnEditorActionListener(EditorActionHandler(this, 1))
        binding.tags.addOnTagClickListener(HashtagClickListener(this))
        binding.scroll.setOnScrollChangeListener { view: View, _: Int, _: Int, _: Int, _: Int ->
            if (!view.canScrollVertically(1) && hasNextPage && canSearch) {
                currentPage++
                viewModel.loadTags(searchedWord, currentPage, PAGE_SIZE)
            }
        }

        viewModel.tagsResult.observe(this) { response ->
            if (currentPage == 1) tagList.clear()
            tagList.addAll(response.tags)
            hasNextPage = response.pagination?.hasNextPage == true
            // Each tag becomes "#" plus its name, e.g. "#travel", and these strings are what
            // tag-click listeners receive; all labels are rebuilt for every page, not only the new
            // ones.
            binding.tags.setData(tagList.map { "#${it.name}" })
            binding.empty.visibility = if (tagList.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.loadingLiveData.observe(this) { loading ->
            canSearch = !loading
            binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
        }
        viewModel.errorLiveData.observe(this) {
            // Undoes the currentPage++ of a failed next-page request, so scrolling to the bottom
            // retries it.
            if (currentPage > 1) currentPage--
            MessageHelper.showMessage(this, ApiHelperExtensionsKt.asResponseError(it).message, null)
        }

        // Read after the observers are registered; an empty word loads nothing.
        searchedWord = intent.getStringExtra(MORE_TAG_SEARCH).orEmpty()
        binding.searchInput.setText(searchedWord)
        if (searchedWord.isNotEmpty()) viewModel.loadTags(searchedWord, currentPage, PAGE_SIZE)
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    companion object IntentFactory {
        const val DEFAULT_INDEX = 0
        const val MORE_TAG_SEARCH = "MORE_TAG_SEARCH"
        const val PAGE_SIZE = 25

        fun createIntent(context: Context, searchWord: String) =
            Intent(context, MoreTagActivity::class.java).putExtra(MORE_TAG_SEARCH, searchWord)
    }
}
