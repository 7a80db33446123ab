/*
 * Routes one shared click listener to a screen action chosen by an integer kind, with the target
 * screen, fragment or binding passed in as an untyped object. onClick casts the target to the type
 * that kind expects, then changes that screen's views and fields directly. The list-filter
 * branches follow one order: set the selection dots and hide the sort menu, reset paging to page
 * 1, then ask the screen's loader or view model for fresh data. Callers must pair each kind with a
 * target of the matching type, since the cast is the only check.
 */
package unnamed

import android.app.DatePickerDialog
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.evnetia.androidside.R
import com.evnetia.androidside.api.category.CategoryModel
import com.evnetia.androidside.ui.view.dashboard.home.article.image.ActivityArticleDetailImage
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.profile.UserProfileInfoDetailActivity
import com.evnetia.androidside.ui.view.dashboard.search.moreContent.MoreContentActivity
import com.evnetia.androidside.ui.view.tag.TagArticlesActivity
import com.evnetia.androidside.util.widget.HeightWrappingViewPager
import java.util.Calendar

/**
 * Shared click listener; [kind] selects which screen action runs on [target].
 */
class ClickRouter(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    /**
     * Each kind casts target to one type. A target of the wrong type throws ClassCastException.
     * Any kind above 8 falls to the onboarding branch.
     * Kinds 3 and 5 do nothing: their targets (a clickable list item, a closable sheet) are classes
     * of another version that exist nowhere here.
     */
    override fun onClick(view: View?) {
        // Visibility values are the Android View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is
        // GONE.
        when (kind) {
            0 -> {
                val image = target as ActivityArticleDetailImage
                val tag = image.getBinding().tvToggle.tag
                // The toggle's tag holds the state: null means the overlays are showing, so this
                // click hides them and sets the tag to true, while any non-null tag means they are
                // hidden, so the else branch restores them and clears the tag.
                if (tag == null) {
                    // hide the overlay controls and captions
                    image.getBinding().imLeft.visibility = 8
                    image.getBinding().imRight.visibility = 8
                    image.getBinding().tvCount.visibility = 8
                    image.getBinding().imShare.visibility = 8
                    image.getBinding().tvToggle.text = image.getString(R.string.article_image_show)
                    image.getBinding().tvToggle.tag = true
                    // Every item's detailsVisible flag is set, so each page in the pager follows
                    // the same state, not only the current one.
                    for (item in image.getImageAdapter().currentList) {
                        item.detailsVisible.value = false
                    }
                } else {
                    // Arrows appear only where there is a page to move to: with 3 images at
                    // position 0, left is GONE and right is VISIBLE; at position 2 it is the
                    // reverse; with a single image both stay GONE.
                    if (image.getBinding().viewPager.currentItem == 0) {
                        image.getBinding().imLeft.visibility = 8
                    } else {
                        image.getBinding().imLeft.visibility = if (image.getImageAdapter().itemCount > 1) 0 else 8
                    }
                    if (image.getBinding().viewPager.currentItem == image.getImageAdapter().itemCount - 1) {
                        image.getBinding().imRight.visibility = 8
                    } else {
                        image.getBinding().imRight.visibility = if (image.getImageAdapter().itemCount > 1) 0 else 8
                    }
                    image.getBinding().tvCount.visibility = 0
                    image.getBinding().imShare.visibility = 0
                    image.getBinding().tvToggle.text = image.getString(R.string.article_image_hide)
                    image.getBinding().tvToggle.tag = null
                    for (item in image.getImageAdapter().currentList) {
                        item.detailsVisible.value = true
                    }
                }
            }
            1 -> {
                val fragment = target as ArticleListFragment
                // Only the 24-hour dot is VISIBLE, and the others are INVISIBLE so they keep their
                // space; binding must be non-null here or the !! throws.
                fragment.binding!!.dotLast24Hour.visibility = 0
                fragment.binding!!.dotLastWeek.visibility = 4
                fragment.binding!!.dotLastMonth.visibility = 4
                fragment.binding!!.dotAllTime.visibility = 4
                fragment.binding!!.popularitySortMenu.visibility = 4
                // The lists are replaced with empty ones and page is set to 1 before loading, so
                // the daily popular results start from the first page instead of adding to the
                // previous filter's data.
                fragment.articles = ArrayList()
                fragment.feedItems = ArrayList()
                fragment.filterParamDate = "daily"
                fragment.filterParamSort = "popular"
                fragment.page = 1
                // The list is hidden while the first page is fetched for the selected category's
                // id.
                fragment.binding!!.rvCategoryFeeds.visibility = 4
                val model: CategoryModel = fragment.categoryIdWithName
                fragment.loader().load(
                    true,
                    model.id,
                    fragment.page,
                    fragment.filterParamDate,
                    fragment.filterParamSort,
                    true
                )
            }
            2 -> {
                val activity = target as MoreContentActivity
                activity.binding!!.dotLast24Hour.visibility = 4
                activity.binding!!.dotLastWeek.visibility = 4
                activity.binding!!.dotLastMonth.visibility = 0
                activity.binding!!.dotAllTime.visibility = 4
                activity.binding!!.popularitySortMenu.visibility = 4
                // The filter becomes monthly, sorted by popularity descending; page 1 and
                // hasLoaded false are set before search, so results for the current searched word
                // start over.
                activity.filterParam = "monthly"
                activity.filterParamSort = "popularity desc"
                activity.page = 1
                activity.hasLoaded = false
                activity.viewModel.search(
                    activity.page,
                    activity.searchedWord,
                    activity.filterParam,
                    activity.filterParamSort
                )
            }
            4 -> {
                val activity = target as ProfileActivity
                val userId = activity.userId
                // Unfollow is requested only when the profile has a user id; with a null id the
                // click does nothing.
                if (userId != null) {
                    activity.followViewModel.unfollow(userId)
                }
            }
            6 -> {
                // no action beyond the type check
                target as StyledPlayerControlView
            }
            7 -> {
                val activity = target as TagArticlesActivity
                // The popular button is drawn unselected and most recent selected, with white or
                // black icons and dark or light drawables chosen by the theme.
                activity.binding!!.tvPopular.setTextColor(Color.parseColor("#777777"))
                if (activity.themeManager.isDarkMode()) {
                    activity.binding!!.imPopular.setImageResource(R.drawable.ic_popular_menu_white)
                    activity.binding!!.btnPopular.background = ContextCompat.getDrawable(
                        activity.applicationContext,
                        R.drawable.custom_button_sort_unselected_dark_mode
                    )
                    activity.binding!!.btnMostRecent.background = ContextCompat.getDrawable(
                        activity.applicationContext,
                        R.drawable.custom_button_sort_selected_dark_mode
                    )
                } else {
                    activity.binding!!.imPopular.setImageResource(R.drawable.ic_popular_menu_black)
                    activity.binding!!.btnPopular.background = ContextCompat.getDrawable(
                        activity.applicationContext,
                        R.drawable.custom_button_sort_unselected
                    )
                    activity.binding!!.btnMostRecent.background = ContextCompat.getDrawable(
                        activity.applicationContext,
                        R.drawable.custom_button_sort_selected
                    )
                }
                activity.binding!!.tvMostRecent.setTextColor(Color.parseColor("#FFFFFF"))
                activity.binding!!.popularitySortMenu.visibility = 4
                // The list, filters and page are reset so loadArticles rebuilds the most-recent list
                // from page 1.
                activity.items.clear()
                activity.filterParamDate = ""
                activity.filterParamSort = ""
                activity.page = 1
                activity.loadArticles(true, true)
            }
            8 -> {
                val activity = target as UserProfileInfoDetailActivity
                val listener = BirthDateSetListener(activity)
                // The picker opens on the date held in activity.calendar, which must be non-null;
                // Calendar.MONTH is zero-based, as DatePickerDialog expects, and the picked date
                // goes to BirthDateSetListener.
                val dialog = DatePickerDialog(
                    activity,
                    R.style.DialogTheme,
                    listener,
                    activity.calendar!!.get(Calendar.YEAR),
                    activity.calendar!!.get(Calendar.MONTH),
                    activity.calendar!!.get(Calendar.DAY_OF_MONTH)
                )
                // Capping the max date at the current time keeps a birth date from being picked in
                // the future.
                dialog.datePicker.maxDate = System.currentTimeMillis()
                dialog.show()
            }
            else -> {
                val binding = target as ZekiyeOnboardingBinding
                val pager: ViewPager = binding.viewPager as HeightWrappingViewPager
                val currentItem = pager.currentItem
                // The adapter cast only checks the type, throwing ClassCastException if the pager
                // holds another adapter.
                pager.adapter as ZekiyeOnboardingDialog.ZekiyePager
                // Advancing stops at index 3: from 2 a click moves to 3, and from 3 or later it
                // does nothing.
                if (currentItem < 3) {
                    pager.currentItem = pager.currentItem + 1
                }
            }
        }
    }
}
