/*
 * Switches an article screen between two app-bar layouts each time an ArticleContent is delivered,
 * acting as a (ArticleContent) -> Unit callback on the activity. A call made while the activity's
 * paused flag is set only clears that flag, so the next call does the layout work. Otherwise the
 * app bar is shown or hidden, and the visibility just set decides how the bar and the content
 * container are laid out.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity
import com.evnetia.androidside.util.StickyCoordinator

class ArticleAppBarUpdater(
    private val activity: ArticleActivity,
) : (ArticleContent) -> Unit {
    override fun invoke(content: ArticleContent) {
        if (!activity.paused) {
            // The bar stays visible when article is null or showInWebview is null or false; only
            // showInWebview == true hides it.
            activity.binding.appBarLayout.visibility =
                if (content.article?.showInWebview != true) View.VISIBLE else View.GONE
            val collapsingParams =
                activity.binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
            val contentParams =
                activity.binding.contentContainer.layoutParams as CoordinatorLayout.LayoutParams
            val appBarParams =
                activity.binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            // This reads back the visibility set above, so both branches follow the showInWebview
            // test. collapsingParams is changed in place and is never assigned back to the
            // toolbar.
            if (activity.binding.appBarLayout.visibility == View.VISIBLE) {
                contentParams.behavior = AppBarLayout.ScrollingViewBehavior()
                contentParams.topMargin = DisplayUnits.dpToPx(0)
                activity.binding.contentContainer.layoutParams = contentParams
                appBarParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                collapsingParams.scrollFlags = 0
                activity.binding.appBarLayout.layoutParams = appBarParams
                // The sticky behaviour is put on appBarParams after they are assigned to the bar,
                // and it gets the same collapsing, activity and app-bar objects.
                appBarParams.behavior = StickyCoordinator(
                    StickyScrollCallback(
                        collapsingParams, activity, appBarParams
                    )
                )
            } else {
                contentParams.behavior = null
                // With no bar behaviour left, a fixed 48 dp top margin takes the place of the
                // collapsed bar's space.
                contentParams.topMargin = DisplayUnits.dpToPx(48)
                activity.binding.contentContainer.layoutParams = contentParams
                appBarParams.height = 0
                appBarParams.behavior = null
                collapsingParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                activity.binding.appBarLayout.layoutParams = appBarParams
            }
            // Runs only when both article and its id are non-null.
            activity.article?.id?.let(activity.favoritesViewModel::updateFavoriteState)
        } else {
            activity.paused = false
        }
    }
}
