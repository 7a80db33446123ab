/*
 * Handles view clicks for several screens in one listener class: kind picks the branch and target
 * is cast to that branch's screen. Kind 0 moves an image pager forward, kind 2 closes the profile
 * menu and opens conversations after a login check, and kind 4 reloads a profile. Kinds 1, 3 and 5
 * switch a list to one time filter: they show one filter dot, hide the other dots and the sort
 * menu, reset paging state and request page 1 again. Any other kind does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.evnetia.androidside.api.category.CategoryModel;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;
import com.evnetia.androidside.ui.view.dashboard.home.article.image.ActivityArticleDetailImage;
import com.evnetia.androidside.ui.view.dashboard.home.messages.ConversationsActivity;
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;
import com.evnetia.androidside.ui.view.dashboard.search.moreContent.MoreContentActivity;
import com.evnetia.androidside.ui.view.dashboard.search.moreContent.MoreContentViewModel;
import com.evnetia.androidside.ui.view.tag.TagArticlesActivity;

import java.util.ArrayList;


public final class ClickListener2 implements View.OnClickListener {
    // Selects which screen's click handler runs for the shared listener class.
    public final int kind;
    /**
     * Cast only inside onClick, so a kind paired with the wrong screen fails with
     * ClassCastException on the first click, not at construction.
     */
    public final Object target;

    /**
     * Kinds 0 to 5 each expect a specific screen as obj.
     */
    public ClickListener2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActivityArticleDetailImage activityArticleDetailImage = (ActivityArticleDetailImage) this.target;
                Intrinsics.checkNotNullParameter(activityArticleDetailImage, "this$0");
                // Advances only while the current item is below the last index: with 5 items and
                // current item 3, 3 < 4 so it smooth-scrolls to 4, and at 4 the click is ignored.
                if (activityArticleDetailImage.getBinding().viewPager.getCurrentItem() < activityArticleDetailImage.getImageAdapter().getItemCount() - 1) {
                    activityArticleDetailImage.getBinding().viewPager.setCurrentItem(activityArticleDetailImage.getBinding().viewPager.getCurrentItem() + 1, true);
                    return;
                }
                return;
            case 1:
                ArticleListFragment articleListFragment = (ArticleListFragment) this.target;
                Intrinsics.checkNotNullParameter(articleListFragment, "this$0");
                ArticleListBinding articleListBinding = articleListFragment.binding;
                Intrinsics.checkNotNull(articleListBinding);
                // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE; only the last-week dot
                // ends up shown, marking the weekly filter.
                View view2 = articleListBinding.dotLast24Hour;
                Intrinsics.checkNotNullExpressionValue(view2, "dotLast24Hour");
                view2.setVisibility(4);
                ArticleListBinding articleListBinding2 = articleListFragment.binding;
                Intrinsics.checkNotNull(articleListBinding2);
                View view3 = articleListBinding2.dotLastWeek;
                Intrinsics.checkNotNullExpressionValue(view3, "dotLastWeek");
                view3.setVisibility(0);
                ArticleListBinding articleListBinding3 = articleListFragment.binding;
                Intrinsics.checkNotNull(articleListBinding3);
                View view4 = articleListBinding3.dotLastMonth;
                Intrinsics.checkNotNullExpressionValue(view4, "dotLastMonth");
                view4.setVisibility(4);
                ArticleListBinding articleListBinding4 = articleListFragment.binding;
                Intrinsics.checkNotNull(articleListBinding4);
                View view5 = articleListBinding4.dotAllTime;
                Intrinsics.checkNotNullExpressionValue(view5, "dotAllTime");
                view5.setVisibility(4);
                ArticleListBinding articleListBinding5 = articleListFragment.binding;
                Intrinsics.checkNotNull(articleListBinding5);
                View view6 = articleListBinding5.popularitySortMenu;
                Intrinsics.checkNotNullExpressionValue(view6, "popularitySortMenu");
                // The sort menu is made invisible once a filter is picked.
                view6.setVisibility(4);
                // New empty lists and page 1 drop earlier results, so the reload starts from the
                // first page of weekly popular articles.
                articleListFragment.articles = new ArrayList<>();
                articleListFragment.feedItems = new ArrayList<>();
                articleListFragment.filterParamDate = "weekly";
                articleListFragment.filterParamSort = "popular";
                articleListFragment.page = 1;
                ArticleListBinding articleListBinding6 = articleListFragment.binding;
                Intrinsics.checkNotNull(articleListBinding6);
                View view7 = articleListBinding6.rvCategoryFeeds;
                Intrinsics.checkNotNullExpressionValue(view7, "rvCategoryFeeds");
                // The feed list is hidden here; nothing in this branch shows it again.
                view7.setVisibility(4);
                ArticleListLoader articleListLoader = articleListFragment.getViewModel();
                CategoryModel categoryModel = articleListFragment.categoryIdWithName;
                // These checks throw instead of passing null on if categoryIdWithName,
                // filterParamDate or filterParamSort was never set; the two filter values were
                // just assigned, so only the category can trip here.
                if (categoryModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("categoryIdWithName");
                    throw null;
                }
                String id = categoryModel.getId();
                int i4 = articleListFragment.page;
                String str = articleListFragment.filterParamDate;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filterParamDate");
                    throw null;
                }
                String str2 = articleListFragment.filterParamSort;
                if (str2 != null) {
                    articleListLoader.load(true, id, i4, str, str2, true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("filterParamSort");
                    throw null;
                }
            case 2:
                DashboardActivity dashboardActivity = (DashboardActivity) this.target;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                ActivityDashboardBinding dashboardBinding = dashboardActivity.getBinding();
                Intrinsics.checkNotNull(dashboardBinding);
                View view8 = dashboardBinding.profileMenu;
                Intrinsics.checkNotNullExpressionValue(view8, "profileMenu");
                // 8 is View.GONE, so the menu also gives up its layout space; it closes whether or
                // not the login check passes.
                view8.setVisibility(8);
                // When ensureLoggedIn returns false nothing is tracked and no screen is opened.
                if (dashboardActivity.ensureLoggedIn()) {
                    dashboardActivity.trackAccountAction("messages");
                    dashboardActivity.startActivity(new Intent(dashboardActivity, ConversationsActivity.class));
                    return;
                }
                return;
            case 3:
                int i6 = MoreContentActivity.INITIAL_INDEX;
                MoreContentActivity moreContentActivity = (MoreContentActivity) this.target;
                Intrinsics.checkNotNullParameter(moreContentActivity, "this$0");
                MoreContentBinding moreContentBinding = moreContentActivity.binding;
                Intrinsics.checkNotNull(moreContentBinding);
                // Selects the all-time filter: its dot is the only one left visible.
                moreContentBinding.dotAllTime.setVisibility(0);
                MoreContentBinding moreContentBinding2 = moreContentActivity.binding;
                Intrinsics.checkNotNull(moreContentBinding2);
                moreContentBinding2.dotLast24Hour.setVisibility(4);
                MoreContentBinding moreContentBinding3 = moreContentActivity.binding;
                Intrinsics.checkNotNull(moreContentBinding3);
                moreContentBinding3.dotLastMonth.setVisibility(4);
                MoreContentBinding moreContentBinding4 = moreContentActivity.binding;
                Intrinsics.checkNotNull(moreContentBinding4);
                moreContentBinding4.dotLastWeek.setVisibility(4);
                MoreContentBinding moreContentBinding5 = moreContentActivity.binding;
                Intrinsics.checkNotNull(moreContentBinding5);
                moreContentBinding5.popularitySortMenu.setVisibility(4);
                // filterParam is passed to search as null, while filterParamSort must be non-null
                // or the branch throws.
                moreContentActivity.filterParam = null;
                moreContentActivity.filterParamSort = "popularity desc";
                moreContentActivity.page = 1;
                // hasLoaded is cleared along with the page reset before the new search is issued.
                moreContentActivity.hasLoaded = false;
                MoreContentViewModel moreContentLoader = moreContentActivity.getViewModel();
                String str3 = moreContentActivity.searchedWord;
                // searchedWord must have been set before this click, or the branch throws.
                if (str3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchedWord");
                    throw null;
                }
                int i7 = moreContentActivity.page;
                String str4 = moreContentActivity.filterParam;
                String str5 = moreContentActivity.filterParamSort;
                if (str5 != null) {
                    moreContentLoader.search(i7, str3, str4, str5);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("filterParamSort");
                    throw null;
                }
            case 4:
                ProfileActivity profileActivity = (ProfileActivity) this.target;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                // When getUserId returns null the click does nothing.
                String str6 = profileActivity.getUserId();
                if (str6 != null) {
                    profileActivity.getProfileViewModel().loadProfile(str6);
                    return;
                }
                return;
            case 5:
                TagArticlesActivity tagArticlesActivity = (TagArticlesActivity) this.target;
                Intrinsics.checkNotNullParameter(tagArticlesActivity, "this$0");
                TagArticlesBinding tagArticlesBinding = tagArticlesActivity.getBinding();
                Intrinsics.checkNotNull(tagArticlesBinding);
                // The daily dot is the only one shown; this branch reads the binding once and
                // reuses it for every view.
                tagArticlesBinding.dotDaily.setVisibility(0);
                tagArticlesBinding.dotWeekly.setVisibility(4);
                tagArticlesBinding.dotMonthly.setVisibility(4);
                tagArticlesBinding.dotAllTime.setVisibility(4);
                tagArticlesBinding.popularitySortMenu.setVisibility(4);
                // The existing list is cleared in place, then daily popular filters and page 1 are
                // set before loadArticles runs.
                tagArticlesActivity.getItems().clear();
                tagArticlesActivity.setFilterParamDate("daily");
                tagArticlesActivity.setFilterParamSort("popular");
                tagArticlesActivity.setPage(1);
                tagArticlesActivity.loadArticles(true, true);
                return;
        }
    }
}
