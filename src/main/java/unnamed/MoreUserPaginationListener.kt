/*
 * Drives paging of the user search results as the list scrolls. Loading and end state come from
 * the activity's view model and last-page flag. Each load advances the activity's page and asks
 * the view model for that page of users for the searched word.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evnetia.androidside.ui.view.dashboard.search.moreUser.MoreUserActivity

/**
 * The layout manager must be a LinearLayoutManager, or construction fails on the cast.
 */
class MoreUserPaginationListener(
    private val activity: MoreUserActivity,
    layoutManager: RecyclerView.LayoutManager?
) : PaginationListener(layoutManager as LinearLayoutManager, false) {

    override fun isLoading(): Boolean {
        return activity.viewModel.isLoading
    }

    override fun isEndReached(): Boolean {
        return activity.isLastPage
    }

    override fun loadNextPage() {
        // The page is advanced before the request, so from page 1 the next call asks for page 2.
        activity.page++
        activity.viewModel.loadUsers(
            activity.searchedWord,
            activity.page,
            MoreUserActivity.PAGE_SIZE
        )
    }
}
