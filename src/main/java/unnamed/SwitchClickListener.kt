/*
 * Runs one click action, chosen by caseId, on a target that is cast to the screen type that branch
 * expects. Most branches follow one pattern: reset the target's filter fields and page, show or
 * hide the date dots and the sort menu, then ask the target's view model or loader for fresh
 * results. The other branches share an article, hide the keyboard, follow a user, step through
 * showcase items or move a pager back one page. All state lives on the target; the listener keeps
 * none of its own beyond target and caseId, and only reads and writes the target's public fields.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.evnetia.androidside.R
import com.evnetia.androidside.api.common.ArticleModel
import com.evnetia.androidside.ui.view.dashboard.home.article.image.ActivityArticleDetailImage
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.changePassword.ChangePasswordActivity
import com.evnetia.androidside.ui.view.dashboard.search.moreContent.MoreContentActivity
import com.evnetia.androidside.ui.view.login.LoginActivity
import com.evnetia.androidside.ui.view.tag.TagArticlesActivity
import com.evnetia.androidside.util.widget.HeightWrappingViewPager

// Click listener shared by several screens; caseId selects the action run on target.
class SwitchClickListener(
    val target: Any,
    val caseId: Int,
) : View.OnClickListener {
    /**
     * caseId picks the branch, and target must be the type that branch casts to, or the cast
     * throws ClassCastException. Any caseId outside 0 to 8 falls to the last branch.
     * Cases 4 and 7 do nothing.
     */
    override fun onClick(view: View?) {
        when (caseId) {
            0 -> {
                val activity = target as ActivityArticleDetailImage
                // API 33 and up uses the typed getParcelableExtra and older releases use the
                // reified form; a missing intent or extra gives null, and then nothing is shared.
                val item = if (Build.VERSION.SDK_INT >= 33) {
                    activity.intent?.getParcelableExtra("ARTICLE_ITEM", ArticleModel::class.java)
                } else {
                    activity.intent?.getParcelableExtra<ArticleModel>("ARTICLE_ITEM")
                }
                if (item != null) {
                    val route = item.route
                    val legacyId = item.legacyId
                    // A null legacyId is passed as 0L; route is passed as stored.
                    ShareUtils.shareArticle(activity, legacyId ?: 0L, route)
                }
            }

            1 -> {
                val fragment = target as ArticleListFragment
                // The reload runs only while the last-24-hour dot is visible; otherwise this
                // branch only restyles the sort controls below.
                if (fragment.binding!!.dotLast24Hour.visibility == View.VISIBLE) {
                    // The old lists are cleared before the reload, so page 1 results do not append
                    // to stale items; without a reload the shown lists stay.
                    fragment.articles = arrayListOf()
                    fragment.feedItems = arrayListOf()
                    fragment.binding!!.dotLast24Hour.visibility = View.VISIBLE
                    fragment.binding!!.dotLastWeek.visibility = View.INVISIBLE
                    fragment.binding!!.dotLastMonth.visibility = View.INVISIBLE
                    fragment.binding!!.dotAllTime.visibility = View.INVISIBLE
                    fragment.binding!!.popularitySortMenu.visibility = View.INVISIBLE
                    fragment.binding!!.rvCategoryFeeds.visibility = View.INVISIBLE

                    // The filter fields are set first and then read back into the load call, and
                    // page resets to 1 so the query starts from the first page.
                    fragment.filterParamDate = "daily"
                    fragment.filterParamSort = "popular"
                    fragment.page = 1
                    val viewModel = fragment.viewModel
                    val categoryId = fragment.categoryIdWithName.id
                    val filterDate = fragment.filterParamDate
                    val filterSort = fragment.filterParamSort
                    viewModel.loadCategoryFeeds(true, categoryId, fragment.page, filterDate, filterSort, true)
                }
                // From here on the code runs on every click, reload or not: popular is styled as
                // selected, latest as unselected, and the sort menu is shown.
                fragment.binding!!.popularSortText.setTextColor(Color.parseColor("#FFFFFF"))
                val themeManager = fragment.themeManager
                // Dark mode picks the black icon and the dark-mode drawables; otherwise the white
                // icon and the plain drawables are used.
                if (themeManager.isDarkMode()) {
                    fragment.binding!!.popularSortIcon.setImageResource(R.drawable.ic_popular_menu_black)
                    fragment.binding!!.popularSortButton.background = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.custom_button_sort_selected_dark_mode
                    )
                    fragment.binding!!.latestSortButton.background = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.custom_button_sort_unselected_dark_mode
                    )
                    fragment.binding!!.popularitySortMenu.background = ContextCompat.getDrawable(
                        fragment.requireContext(), R.drawable.layout_border_dark_mode
                    )
                } else {
                    fragment.binding!!.popularSortIcon.setImageResource(R.drawable.ic_popular_menu_white)
                    fragment.binding!!.popularSortButton.background = ContextCompat.getDrawable(
                        fragment.requireContext(), R.drawable.custom_button_sort_selected
                    )
                    fragment.binding!!.latestSortButton.background = ContextCompat.getDrawable(
                        fragment.requireContext(), R.drawable.custom_button_sort_unselected
                    )
                    fragment.binding!!.popularitySortMenu.background = ContextCompat.getDrawable(
                        fragment.requireContext(), R.drawable.layout_border
                    )
                }
                fragment.binding!!.latestSortText.setTextColor(Color.parseColor("#777777"))
                fragment.binding!!.popularitySortMenu.visibility = View.VISIBLE
            }

            2 -> {
                val activity = target as ChangePasswordActivity
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(view!!.windowToken, 0)
            }

            3 -> {
                val activity = target as MoreContentActivity
                // Only the weekly dot stays visible, and the sort menu closes.
                activity.binding!!.dotLast24Hour.visibility = View.INVISIBLE
                activity.binding!!.dotLastWeek.visibility = View.VISIBLE
                activity.binding!!.dotLastMonth.visibility = View.INVISIBLE
                activity.binding!!.dotAllTime.visibility = View.INVISIBLE
                activity.binding!!.popularitySortMenu.visibility = View.INVISIBLE

                activity.filterParam = "weekly"
                // Unlike cases 1 and 8, no list is cleared here; hasLoaded is reset and the search
                // restarts at page 1 with the weekly filter and popularity sort.
                activity.filterParamSort = "popularity desc"
                activity.page = 1
                activity.hasLoaded = false
                activity.viewModel.search(
                    activity.page,
                    activity.searchedWord,
                    activity.filterParam,
                    activity.filterParamSort,
                )
            }

            5 -> {
                val activity = target as ProfileActivity
                // A guest is sent to LoginActivity instead of following; a logged-in user with a
                // null userId gets no action at all.
                if (activity.profileManager.isUserLogin()) {
                    val user = activity.userId
                    if (user != null) {
                        activity.followViewModel.follow(user)
                    }
                } else {
                    activity.startActivity(
                        Intent(
                            activity.applicationContext,
                            LoginActivity::class.java
                        )
                    )
                }
            }

            6 -> {
                val fragment = target as ShowcaseFragment
                // The guard keeps the index from running past the list. Each tap marks the current
                // item as seen under "pref_" plus its key and then advances. With 3 items and
                // currentIndex 2, item 2's key is written, the index becomes 3, and markAllSeen
                // runs.
                if (fragment.currentIndex < fragment.showcaseItems.size) {
                    val data = fragment.viewModel.prefs
                    val key = fragment.showcaseItems[fragment.currentIndex].key
                    val editor = data.edit()
                    editor.putBoolean("pref_".plus(key), true)
                    editor.apply()
                    fragment.currentIndex++
                }
                // Checked after the increment, so the last tap ends the tour instead of showing an
                // item past the end. A tap when the index is already at the end writes nothing and
                // calls markAllSeen again.
                if (fragment.currentIndex >= fragment.showcaseItems.size) {
                    fragment.markAllSeen()
                } else {
                    fragment.showCurrentItem()
                }
            }

            8 -> {
                val activity = target as TagArticlesActivity
                // Same flow as case 1, but it loads through loadTagArticles and uses
                // applicationContext for drawables. The list is the one the adapter shows, so it
                // is cleared only for the reload: the rows stay while the date menu is open.
                if (activity.binding!!.dotDaily.visibility == View.VISIBLE) {
                    activity.items.clear()
                    activity.binding!!.dotDaily.visibility = View.VISIBLE
                    activity.binding!!.dotWeekly.visibility = View.INVISIBLE
                    activity.binding!!.dotMonthly.visibility = View.INVISIBLE
                    activity.binding!!.dotAllTime.visibility = View.INVISIBLE
                    activity.binding!!.popularitySortMenu.visibility = View.INVISIBLE

                    activity.filterParamDate = "daily"
                    activity.filterParamSort = "popular"
                    activity.page = 1
                    activity.loadTagArticles(true, true)
                }
                // As in case 1, the sort controls are restyled and the menu is shown whether or
                // not a reload happened.
                activity.binding!!.popularSortText.setTextColor(Color.parseColor("#FFFFFF"))
                val themeManager = activity.themeManager
                if (themeManager.isDarkMode()) {
                    activity.binding!!.popularSortIcon.setImageResource(R.drawable.ic_popular_menu_black)
                    activity.binding!!.popularSortButton.background = ContextCompat.getDrawable(
                        activity.applicationContext,
                        R.drawable.custom_button_sort_selected_dark_mode
                    )
                    activity.binding!!.latestSortButton.background = ContextCompat.getDrawable(
                        activity.applicationContext,
                        R.drawable.custom_button_sort_unselected_dark_mode
                    )
                    activity.binding!!.popularitySortMenu.background = ContextCompat.getDrawable(
                        activity.applicationContext,
                        R.drawable.layout_border_dark_mode
                    )
                } else {
                    activity.binding!!.popularSortIcon.setImageResource(R.drawable.ic_popular_menu_white)
                    activity.binding!!.popularSortButton.background = ContextCompat.getDrawable(
                        activity.applicationContext,
                        R.drawable.custom_button_sort_selected
                    )
                    activity.binding!!.latestSortButton.background = ContextCompat.getDrawable(
                        activity.applicationContext,
                        R.drawable.custom_button_sort_unselected
                    )
                    activity.binding!!.popularitySortMenu.background = ContextCompat.getDrawable(
                        activity.applicationContext,
                        R.drawable.layout_border
                    )
                }
                activity.binding!!.latestSortText.setTextColor(Color.parseColor("#777777"))
                activity.binding!!.popularitySortMenu.visibility = View.VISIBLE
            }
            else -> {
                // holder.viewPager must be a HeightWrappingViewPager, or the cast throws.
                val holder = target as PagerBinding
                val viewPager: ViewPager = holder.viewPager as HeightWrappingViewPager
                // Steps back one page and does nothing on the first page: page 2 becomes 1, and
                // page 0 stays 0.
                if (viewPager.currentItem > 0) viewPager.currentItem = viewPager.currentItem - 1
            }
        }
    }
}
