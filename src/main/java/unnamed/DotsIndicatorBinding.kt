package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

class DotsIndicatorBinding(
    val adapter: RecyclerView.e<*>,
    val snapHelper: RecyclerDotsAdapter,
    val recyclerView: RecyclerView
) : BaseDotsIndicator.a {

    var pageListener: PageScrollListener? = null

    override val count: Int
        get() = adapter.g()

    override fun isEmpty(): Boolean = adapter.g() == 0

    override fun e(): Boolean = adapter.g() > 0

    override fun a(onPageChangeListenerHelper: PageChangeHelper) {
        this.pageListener = PageScrollListener(snapHelper, recyclerView, onPageChangeListenerHelper)
        // The listener is kept so d can later remove exactly this instance.
        this.recyclerView.j(pageListener!!)
    }

    /**
     * Returns 0 when the snap helper finds no current cell, for example while the list is empty.
     */
    override fun b(): Int {
        val currentCell = snapHelper.pager.c(recyclerView.layoutManager)
        return if (currentCell != null) {
            recyclerView.layoutManager as LinearLayoutManager
            RecyclerView.m.H(currentCell)
        } else {
            0
        }
    }

    override fun c(i: Int) {
        recyclerView.k0(i)
    }

    override fun d() {
        // Does nothing if a was never called.
        pageListener?.let { recyclerView.X0?.remove(it) }
    }

    class PageScrollListener(
        val dotsAdapter: RecyclerDotsAdapter,
        val view: RecyclerView,
        val helper: PageChangeHelper
    ) : RecyclerView.r() {

        override fun b(
            attachable: RecyclerView,
            newState: Int,
            dx: Int
        ) {
        }

        /**
         * Every scroll callback reports the snapped cell's position with a zero offset; no
         * position is reported when no cell is snapped.
         */
        override fun a(i: Int, recyclerView: RecyclerView) {
            val currentCell = dotsAdapter.pager.c(view.layoutManager)
            if (currentCell != null) {
                val position = if (view.layoutManager != null) RecyclerView.m.H(currentCell) else null
                position?.let { helper.onPageScrolled(it, 0f) }
            }
        }
    }
}
