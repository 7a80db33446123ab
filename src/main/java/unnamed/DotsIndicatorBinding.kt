/*
 * Lets a dots indicator follow a snapping RecyclerView as if it were a pager. Counts come from the
 * adapter, the current page is the layout position of the view the snap helper picks, and
 * selecting a page scrolls smoothly to it. Page changes reach the indicator through
 * PageScrollListener, which reports only when the scroll state changes.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper

class DotsIndicatorBinding(
    val adapter: RecyclerView.Adapter<*>,
    val snapHelper: RecyclerDotsAdapter,
    val recyclerView: RecyclerView
) : BaseDotsIndicator.Pager {

    var pageListener: PageScrollListener? = null

    override val count: Int
        get() = adapter.itemCount

    override val isEmpty: Boolean get() = adapter.itemCount == 0

    override val isNotEmpty: Boolean get() = adapter.itemCount > 0

    /**
     * Each call adds a new scroll listener and overwrites the stored one, so only the latest one
     * can be removed later.
     */
    override fun addOnPageChangeListener(onPageChangeListenerHelper: OnPageChangeListenerHelper) {
        this.pageListener = PageScrollListener(snapHelper, recyclerView, onPageChangeListenerHelper)
        this.recyclerView.addOnScrollListener(pageListener!!)
    }

    override val currentItem: Int get() {
        // Needs a LinearLayoutManager. With no snapped view, for example in an empty list, page 0
        // is reported.
        val currentCell = snapHelper.pager.findSnapView(recyclerView.layoutManager)
        return if (currentCell != null) {
            (recyclerView.layoutManager as LinearLayoutManager).getPosition(currentCell)
        } else {
            0
        }
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        // smoothScroll is ignored, and every move is smooth.
        recyclerView.smoothScrollToPosition(item)
    }

    override fun removeOnPageChangeListener() {
        // Does nothing if addOnPageChangeListener was never called.
        pageListener?.let { recyclerView.removeOnScrollListener(it) }
    }

    class PageScrollListener(
        val dotsAdapter: RecyclerDotsAdapter,
        val view: RecyclerView,
        val helper: OnPageChangeListenerHelper
    ) : RecyclerView.OnScrollListener() {

        /**
         * Left empty, so the dots move only on scroll-state changes, not while the list is
         * scrolling.
         */
        override fun onScrolled(
            attachable: RecyclerView,
            dx: Int,
            dy: Int
        ) {
        }

        /**
         * Every change of the scroll state reports the snapped cell's position with a zero offset; no
         * position is reported when no cell is snapped.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val currentCell = dotsAdapter.pager.findSnapView(view.layoutManager)
            if (currentCell != null) {
                val position = view.layoutManager?.getPosition(currentCell)
                position?.let { helper.onPageScrolled(it, 0f) }
            }
        }
    }
}
