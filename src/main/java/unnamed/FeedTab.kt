package unnamed

import androidx.annotation.StringRes
import com.evnetia.androidside.R

/**
 * The Discover screen's tabs, in the order of their article lists: discover (by the selected
 * categories), trends, all discovers, latest articles.
 */
enum class FeedTab(@StringRes val title: Int) {
    DISCOVER(R.string.discover_tab_discover),
    TRENDS(R.string.discover_tab_trends),
    ALL(R.string.discover_tab_all),
    ARTICLES(R.string.discover_tab_articles)
}
