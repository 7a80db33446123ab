/*
 * On each scroll, requests the next page once the last visible row is the final loaded item, then
 * logs a single "view_item_list" event per article for the last visible one. It reads and changes
 * the fragment's items, page, isLoading and loggedIds.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

class ArticleScrollListener(val fragment: ArticleListFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lm = fragment.layoutManager
        val visibleCount = lm.findLastVisibleItemPosition() + 1
        // Example: last visible position 13 gives 14, so both paging and logging are skipped.
        if (visibleCount < 15) return

        val offset = fragment.items.size
        // Example: 20 items with row 19 visible gives 20 == 20. The isLoading flag set below
        // blocks repeat requests on later scroll events.
        if (!fragment.isLoading && offset == visibleCount) {
            fragment.page++
            fragment.items.add(LoadingItem)
            fragment.binding!!.recyclerView.adapter?.notifyItemInserted(fragment.items.size - 1)
            lm.scrollToPosition(fragment.items.size)
            fragment.loader().load(
                reset = false,
                categoryId = fragment.categoryIdWithName.id, page = fragment.page,
                dateFilter = fragment.filterParamDate, sortFilter = fragment.filterParamSort,
                superList = false
            )
            fragment.isLoading = true
        }

        try {
            val lastVisiblePosition = lm.findLastVisibleItemPosition()
            if (lastVisiblePosition == -1) return
            // Any exception, such as an out-of-range position, is swallowed by the catch below.
            val lastVisible = fragment.articles[lastVisiblePosition]
            val loggedIds = fragment.loggedIds
            if (loggedIds.any { it == lastVisible.legacyId }) {
                return
            }
            val view = lm.findViewByPosition(lastVisiblePosition)
            if (view != null && view.isVisible) {
                if (loggedIds.any { it == lastVisible.legacyId }) {
                    return
                }
                // Recording the id here means each article is logged at most once.
                loggedIds.add(lastVisible.legacyId!!)
                val index = fragment.articles.indexOfFirst { it.legacyId == lastVisible.legacyId }
                val bundle = lastVisible.getECommerceData(index)
                Analytics.logEvent(bundle, "view_item_list")
            }
        } catch (ex: Exception) {
            // Impression tracking failures are ignored
        }
    }
}
