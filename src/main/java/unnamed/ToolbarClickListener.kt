package unnamed

import android.view.View
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleFragment

/**
 * A tap on a screen's toolbar takes its content back to the top. Case 0, ArticleActivity: the app
 * bar opens and the shown article page scrolls to its start.
 */
class ToolbarClickListener(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (action == 0) {
            val activity = target as ArticleActivity
            activity.binding.appBarLayout.setExpanded(true)
            // FragmentStateAdapter tags each page "f" + its item id, which is its position here.
            val page = activity.supportFragmentManager.findFragmentByTag("f" + activity.currentIndex) as? ArticleFragment
            page?.binding?.recyclerView?.smoothScrollToPosition(0)
            page?.binding?.webView?.scrollTo(0, 0)
        }
    }
}
