/*
 * Drives follower paging from scrolling: it reports busy after the last page or while loading, and
 * otherwise calls loadFollowers.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(
    val presenter: FollowersFragment,
    layoutManager: RecyclerView.LayoutManager?
) : EndlessScrollListener(layoutManager as LinearLayoutManager) {
    override fun isLoading(): Boolean = presenter.isLastPage || presenter.viewModel.isLoading()
    override fun hasItems(): Boolean = presenter.hasItems()
    override fun loadMore() = presenter.loadFollowers()
}
