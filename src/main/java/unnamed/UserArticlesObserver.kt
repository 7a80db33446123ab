/*
 * Stores each page of the profile user's articles on ProfileActivity.articles, turning null data
 * into an empty list. isArticlesFirstLoad chooses the path: the first response builds the adapter
 * and attaches it, and later responses replace the adapter's items in place.
 */
package unnamed

import com.evnetia.androidside.api.profile.ArticleResponse
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity

/** A page of the user's own articles: the articles tab's list. */
class UserArticlesObserver(val activity: ProfileActivity) : (ArticleResponse) -> Unit {
    override fun invoke(response: ArticleResponse) {
        activity.articles = response.data ?: emptyList()
        if (activity.isArticlesFirstLoad) {
            // ArrayList(...) copies the list, so the adapter's later clear and addAll leave
            // activity.articles untouched.
            activity.userArticlesAdapter = UserArticlesAdapter(activity.applicationContext, activity.themeManager, ArrayList(activity.articles!!), ProfileArticleClickHandler(activity))
            activity.binding.userArticleRecyclerView.adapter = activity.userArticlesAdapter
            activity.isArticlesFirstLoad = false
        } else {
            activity.userArticlesAdapter.items.clear()
            activity.userArticlesAdapter.items.addAll(activity.articles!!)
            activity.userArticlesAdapter.notifyDataSetChanged()
        }
        // Tabs 0 and 1 keep their view; any other current tab, e.g. 2, switches to the articles
        // tab.
        if (activity.currentTab != 0 && activity.currentTab != 1) activity.showArticlesTab()
    }
}
