package unnamed

import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity
import com.evnetia.androidside.util.StickyCoordinator
import com.google.android.material.appbar.AppBarLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * The article screen's app bar as the article scrolls: it stays while the scroll is short, snaps
 * past the middle band, and scrolls away (coming back on a scroll up) once scrolled far.
 */
class StickyScrollCallback(
    private val collapsingParams: AppBarLayout.LayoutParams,
    private val activity: ArticleActivity,
    private val appBarParams: CoordinatorLayout.LayoutParams,
) : StickyCoordinator.ScrollListener {
    override fun onScrollStateChanged(behavior: StickyCoordinator, scrollState: StickyCoordinator.ScrollState) {
        val flags = when (scrollState) {
            StickyCoordinator.ScrollState.NO_SCROLL -> 0
            StickyCoordinator.ScrollState.SNAP -> AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            StickyCoordinator.ScrollState.SCROLL -> AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        }
        // Only a change of state touches the layout.
        if (collapsingParams.scrollFlags != flags) {
            collapsingParams.scrollFlags = flags
            activity.binding.collapsingToolbar.layoutParams = collapsingParams
            activity.binding.appBarLayout.layoutParams = appBarParams
        }
    }
}
