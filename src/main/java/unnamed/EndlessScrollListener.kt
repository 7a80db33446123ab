package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when a list scrolled down shows its last rows, unless a load is running
 * or the list has ended (isLoading) or holds nothing yet (hasItems).
 */
abstract class EndlessScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    abstract fun isLoading(): Boolean

    abstract fun hasItems(): Boolean

    abstract fun loadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0 || isLoading() || !hasItems()) return
        val last = layoutManager.findLastVisibleItemPosition()
        if (last >= layoutManager.itemCount - 2) loadMore()
    }
}
