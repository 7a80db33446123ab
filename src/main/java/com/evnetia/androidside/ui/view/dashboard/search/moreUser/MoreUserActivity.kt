/*
 * Shows users matching a search word, one page at a time. onCreate wires the list, the search
 * field and three view-model observers, then searches for the word from the intent. search resets
 * page and isLastPage and asks MoreUserViewModel for PAGE_SIZE users. The usersResult observer
 * replaces the rows on page 1, appends them on later pages, and sets isLastPage from the
 * response's pagination. page, isLastPage and searchedWord are public, and the scroll listener
 * gets the activity itself.
 */
package com.evnetia.androidside.ui.view.dashboard.search.moreUser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnetia.androidside.api.ApiHelperExtensionsKt
import com.evnetia.androidside.ui.model.SearchListUIModel
import com.evnetia.androidside.api.common.ImageKt
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity
import unnamed.BaseActivity
import unnamed.MessageHelper
import unnamed.MoreUserBinding
import unnamed.MoreUserPaginationListener
import unnamed.SearchUserAdapter

/**
 * All the users found for a search word (MORE_USER_SEARCH), a page at a time: the next page comes
 * when the list is scrolled to its end. The search field runs a new search; a tap on a user opens
 * the profile.
 */
class MoreUserActivity : BaseActivity() {

    /**
     * Nullable so onDestroy can drop it; the observers in onCreate use the non-null local copy
     * instead.
     */
    var binding: MoreUserBinding? = null

    val viewModel: MoreUserViewModel by viewModels()

    /**
     * The word of the last search; search sets it before every load.
     */
    var searchedWord = ""

    /**
     * The page the last request asked for; search sets it to 1, and the error observer lowers it
     * by one while it is above 1.
     */
    var page = 1

    /** True once the server says there is no next page. */
    var isLastPage = false

    private lateinit var adapter: SearchUserAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = MoreUserBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        binding.back.setOnClickListener { finish() }
        // Starts empty; the usersResult observer fills adapter.items and tells the adapter what
        // changed.
        adapter = SearchUserAdapter(this, arrayListOf()) { item ->
            startActivity(ProfileActivity.newIntent(this, item.userId))
        }
        val layoutManager = LinearLayoutManager(this)
        binding.rvUsers.layoutManager = layoutManager
        binding.rvUsers.adapter = adapter
        // The listener gets the activity itself, whose public page, isLastPage and searchedWord it
        // can reach.
        binding.rvUsers.addOnScrollListener(MoreUserPaginationListener(this, layoutManager))
        binding.searchInput.setOnEditorActionListener { view, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            // Any other IME action returns false above and is left to default handling.
            val word = view.text.toString().trim()
            // A word shorter than 3 characters after trimming runs nothing, but the action still
            // counts as handled; for example, " ab " trims to "ab" and is ignored.
            if (word.length >= 3) search(word)
            true
        }

        viewModel.usersResult.observe(this) { response ->
            val users = response.users.map {
                // A user without an avatar gets a null image rather than a standard one.
                SearchListUIModel(it.id, it.avatar?.let { image -> ImageKt.getStandardImage(image) }, it.username, it.name)
            }
            // Page 1 replaces the rows and later pages append: with 20 rows shown and 20 new ones,
            // start is 20 and rows 20 to 39 are announced as inserted.
            if (page == 1) adapter.items.clear()
            val start = adapter.items.size
            adapter.items.addAll(users)
            if (page == 1) adapter.notifyDataSetChanged() else adapter.notifyItemRangeInserted(start, users.size)
            // A missing pagination block counts as the last page, since null is not true.
            isLastPage = response.pagination?.hasNextPage != true
            // The empty view follows the whole list, not just this page.
            binding.empty.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.loadingLiveData.observe(this) { loading ->
            binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
        }
        viewModel.errorLiveData.observe(this) {
            // A failed later page lowers page by one; page 1 never goes below 1.
            if (page > 1) page--
            MessageHelper.showMessage(this, ApiHelperExtensionsKt.asResponseError(it).message, null)
        }

        // A missing extra reads as empty, and then no search runs, though the field is still
        // filled.
        val word = intent.getStringExtra(MORE_USER_SEARCH).orEmpty()
        binding.searchInput.setText(word)
        if (word.isNotEmpty()) search(word)
    }

    /** A new search starts again from the first page. */
    fun search(word: String) {
        searchedWord = word
        page = 1
        // Without this reset, an end reached by the previous word would carry over until the first
        // response sets the flag again.
        isLastPage = false
        viewModel.loadUsers(searchedWord, page, PAGE_SIZE)
    }

    override fun onDestroy() {
        // Dropped so the destroyed activity holds no views.
        binding = null
        super.onDestroy()
    }

    companion object IntentFactory {
        const val MORE_USER_SEARCH = "MORE_USER_SEARCH"
        const val PAGE_SIZE = 20

        /**
         * Builds the intent that onCreate reads, with the word under MORE_USER_SEARCH.
         */
        fun createIntent(context: Context, searchWord: String) =
            Intent(context, MoreUserActivity::class.java).putExtra(MORE_USER_SEARCH, searchWord)
    }
}
