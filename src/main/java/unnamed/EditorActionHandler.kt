/*
 * Routes IME editor actions from a text field to one of three handlers, picked by the id given at
 * construction, and returns whether the action was consumed. Each handler casts the fragment to
 * the type its id expects and acts only on IME_ACTION_SEARCH. The more-tag and category-menu paths
 * also need ActionThrottle.isActionAllowed() to return true first.
 */
package unnamed

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import com.evnetia.androidside.R
import com.evnetia.androidside.ui.view.dashboard.search.moreTag.MoreTagActivity

/**
 * For id 0, fragment must be a CategoryMenuFragment, for id 2 a SearchFragment. Any other id
 * expects a MoreTagActivity. A mismatch throws ClassCastException at the cast.
 */
class EditorActionHandler(
    val fragment: Any,
    val id: Int,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when(id) {
            0 -> {
                handleCategoryMenuAction(v, actionId, event)
            }
            2 -> {
                handleSearchAction(v, actionId)
            }
            else -> {
                handleMoreTagAction(v, actionId, event)
            }
        }
    }

    private fun handleMoreTagAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        val that = fragment as MoreTagActivity
        // When the throttle refuses, false is returned for every action, so a throttled search key
        // press is left unhandled.
        if (ActionThrottle.isActionAllowed()) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Loads only for more than two characters and while canSearch is set; "ab" has
                // length 2, so nothing loads, yet true is still returned and the key is consumed.
                if ((that.binding!!.searchInput.text.toString().length > 2) && that.canSearch) {
                    val binding = that.binding!!
                    that.searchedWord = binding.searchInput.text.toString()
                    // A new word starts again from the first page.
                    that.currentPage = 1
                    that.viewModel.loadTags(that.searchedWord, that.currentPage, 25)
                }
                return true
            }

            return false
        }
        return false
    }

    /** The search page's field: the search action searches for the typed text. */
    private fun handleSearchAction(v: TextView?, actionId: Int): Boolean {
        val that = fragment as SearchFragment
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Unlike the other two paths, this one has no throttle check and reads the text from v
            // rather than from a binding.
            that.search(v?.text.toString().trim())
            return true
        }
        return false
    }

    private fun handleCategoryMenuAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        val that = fragment as CategoryMenuFragment
        if (ActionThrottle.isActionAllowed()) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchText = that.binding!!.searchArea.text.toString().trim()

                Analytics.logEvent(
                    bundleOf(
                        "event_category" to "Main Menu",
                        "event_action" to "Search Done",
                        "event_label" to searchText
                    ),
                    "menu_actions"
                )

                // Needs at least three characters after trimming: "  ab " trims to "ab", length 2,
                // so the warning toast shows and no result is posted.
                if (searchText.length >= 3) {
                    that.parentFragmentManager.setFragmentResult(
                        "NavigateToSearch",
                        bundleOf("search" to searchText)
                    )

                    val rootView = that.binding!!.root
                    // The keyboard is hidden only after a valid search; with no context the
                    // manager is null and hiding is skipped.
                    val inputMethodManager =
                        that.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

                    inputMethodManager?.hideSoftInputFromWindow(rootView.windowToken, 0)
                } else {
                    Toast.makeText(
                        that.requireContext(),
                        that.getString(R.string.search_threshold_warning),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return true
            }

            return false
        }
        return false
    }
}
