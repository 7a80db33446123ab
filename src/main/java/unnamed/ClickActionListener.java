/*
 * Routes one button click to a screen action chosen by kind: closing the article image screen,
 * switching an article list back to the default sort and reloading it, going back from login,
 * resetting a search, dismissing the reels onboarding dialog, marking every notification seen, or
 * cancelling a web dialog. Both fields are final, so an instance runs the same branch on every
 * click. Each branch casts target to the type its action needs and rejects a null target before
 * using it. The list and search branches also read the target's binding and fields that are set
 * later, and these must be ready when the click arrives.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.facebook.internal.WebDialog;
import com.evnetia.androidside.R;
import com.evnetia.androidside.api.RefreshTokenTransformer;
import com.evnetia.androidside.api.category.CategoryModel;
import com.evnetia.androidside.ui.view.dashboard.home.article.image.ActivityArticleDetailImage;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.notification.UserNotificationsActivity;
import com.evnetia.androidside.ui.view.dashboard.search.moreContent.MoreContentActivity;
import com.evnetia.androidside.ui.view.dashboard.search.moreContent.MoreContentViewModel;
import com.evnetia.androidside.ui.view.login.LoginActivity;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener is shared by several screens. kind picks the action, and target must be the
 * matching type for that kind or the cast throws. Any kind outside 0-3, 5 and 7 is treated as
 * cancelling a WebDialog.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The argument order is target first and kind second, the reverse of the field order.
     */
    public ClickActionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Read once here; each case casts this same object to the type it expects.
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                Activity activity = (ActivityArticleDetailImage) obj;
                // checkNotNullParameter throws a NullPointerException naming this$0 when target is
                // null, before any screen method is called.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 1: {
                // Switches the list from popular to default sort. The popular text turns grey and
                // the default text white, and the sort buttons swap their selected and unselected
                // backgrounds. The sort menu closes, and page 1 is requested again with no date or
                // sort filter.
                ArticleListFragment articleListFragment = (ArticleListFragment) obj;
                Intrinsics.checkNotNullParameter(articleListFragment, "this$0");
                ArticleListBinding articleListBinding = articleListFragment.binding;
                // Each read of binding is checked again, so a click that arrives while binding is
                // null throws here instead of updating views.
                Intrinsics.checkNotNull(articleListBinding);
                articleListBinding.popularSortText.setTextColor(Color.parseColor("#777777"));
                ThemeManager themeManager = articleListFragment.themeManager;
                if (themeManager == null) {
                    // Always throws when themeManager was never assigned; the throw null after it
                    // is never reached and only ends the branch for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("themeManager");
                    throw null;
                }
                // Dark mode uses the white icon and the dark-mode sort drawables, and light mode
                // uses the black icon and the plain ones. In both, the popular button gets the
                // unselected background and the default button the selected one.
                if (themeManager.isDarkMode()) {
                    ArticleListBinding articleListBinding2 = articleListFragment.binding;
                    Intrinsics.checkNotNull(articleListBinding2);
                    articleListBinding2.popularMenuIcon.setImageResource(R.drawable.ic_popular_menu_white);
                    ArticleListBinding articleListBinding3 = articleListFragment.binding;
                    Intrinsics.checkNotNull(articleListBinding3);
                    Drawable drawable = ContextCompat.getDrawable(articleListFragment.requireContext(),
                            R.drawable.custom_button_sort_unselected_dark_mode);
                    articleListBinding3.popularSortButton.setBackground(drawable);
                    ArticleListBinding articleListBinding4 = articleListFragment.binding;
                    Intrinsics.checkNotNull(articleListBinding4);
                    Drawable drawable2 = ContextCompat.getDrawable(articleListFragment.requireContext(),
                            R.drawable.custom_button_sort_selected_dark_mode);
                    articleListBinding4.defaultSortButton.setBackground(drawable2);
                } else {
                    ArticleListBinding articleListBinding5 = articleListFragment.binding;
                    Intrinsics.checkNotNull(articleListBinding5);
                    articleListBinding5.popularMenuIcon.setImageResource(R.drawable.ic_popular_menu_black);
                    ArticleListBinding articleListBinding6 = articleListFragment.binding;
                    Intrinsics.checkNotNull(articleListBinding6);
                    Drawable drawable = ContextCompat.getDrawable(articleListFragment.requireContext(),
                            R.drawable.custom_button_sort_unselected);
                    articleListBinding6.popularSortButton.setBackground(drawable);
                    ArticleListBinding articleListBinding7 = articleListFragment.binding;
                    Intrinsics.checkNotNull(articleListBinding7);
                    Drawable drawable2 = ContextCompat.getDrawable(articleListFragment.requireContext(),
                            R.drawable.custom_button_sort_selected);
                    articleListBinding7.defaultSortButton.setBackground(drawable2);
                }
                ArticleListBinding articleListBinding8 = articleListFragment.binding;
                Intrinsics.checkNotNull(articleListBinding8);
                articleListBinding8.defaultSortText.setTextColor(Color.parseColor("#FFFFFF"));
                ArticleListBinding articleListBinding9 = articleListFragment.binding;
                Intrinsics.checkNotNull(articleListBinding9);
                View popularitySortMenu = articleListBinding9.popularitySortMenu;
                Intrinsics.checkNotNullExpressionValue(popularitySortMenu, "popularitySortMenu");
                // 4 is View.INVISIBLE, so the menu is hidden but keeps its layout space.
                popularitySortMenu.setVisibility(4);
                // Emptying both lists and the filters and going back to page 1 makes the reload
                // start from an empty list and the first page.
                articleListFragment.articles = new ArrayList<>();
                articleListFragment.feedItems = new ArrayList<>();
                articleListFragment.filterParamDate = "";
                articleListFragment.filterParamSort = "";
                articleListFragment.page = 1;
                ArticleListBinding articleListBinding10 = articleListFragment.binding;
                Intrinsics.checkNotNull(articleListBinding10);
                View recyclerView = articleListBinding10.rvCategoryFeeds;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvCategoryFeeds");
                recyclerView.setVisibility(4);
                ArticleListLoader articleListLoader = articleListFragment.getViewModel();
                CategoryModel categoryModel = articleListFragment.categoryIdWithName;
                if (categoryModel == null) {
                    // categoryIdWithName must be set before this click, or this throws.
                    Intrinsics.throwUninitializedPropertyAccessException("categoryIdWithName");
                    throw null;
                }
                String id = categoryModel.getId();
                int i3 = articleListFragment.page;
                String str = articleListFragment.filterParamDate;
                // filterParamDate and filterParamSort were both set to empty strings above, so on
                // this path the values passed on are empty.
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filterParamDate");
                    throw null;
                }
                String str2 = articleListFragment.filterParamSort;
                if (str2 != null) {
                    // For a category with id "42", this calls reload(true, "42", 1, "", "", true).
                    articleListLoader.reload(true, id, i3, str, str2, true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("filterParamSort");
                    throw null;
                }
            }
            case 2: {
                LoginActivity loginActivity = (LoginActivity) obj;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // Hands the click to the activity's normal back handling.
                loginActivity.onBackPressed();
                return;
            }
            case 3: {
                // Resets a search to its defaults. It shows the loading view, hides the results,
                // the empty view and the date menu, restores the "daily" and "popularity desc"
                // filters and page 1, then loads again for the searched word.
                MoreContentActivity moreContentActivity = (MoreContentActivity) obj;
                Intrinsics.checkNotNullParameter(moreContentActivity, "this$0");
                MoreContentBinding moreContentBinding = moreContentActivity.binding;
                Intrinsics.checkNotNull(moreContentBinding);
                // 0 is View.VISIBLE; the 4s that follow are View.INVISIBLE.
                moreContentBinding.loadingView.setVisibility(0);
                MoreContentBinding moreContentBinding2 = moreContentActivity.binding;
                Intrinsics.checkNotNull(moreContentBinding2);
                moreContentBinding2.resultsList.setVisibility(4);
                MoreContentBinding moreContentBinding3 = moreContentActivity.binding;
                Intrinsics.checkNotNull(moreContentBinding3);
                moreContentBinding3.emptyView.setVisibility(4);
                MoreContentBinding moreContentBinding4 = moreContentActivity.binding;
                Intrinsics.checkNotNull(moreContentBinding4);
                moreContentBinding4.popularitySortMenu.setVisibility(4);
                moreContentActivity.filterParam = "daily";
                moreContentActivity.filterParamSort = "popularity desc";
                moreContentActivity.page = 1;
                // page and hasLoaded are reset along with the filters, before the request goes
                // out.
                moreContentActivity.hasLoaded = false;
                MoreContentViewModel viewModel = moreContentActivity.getViewModel();
                String str3 = moreContentActivity.searchedWord;
                // searchedWord must already be set; the search reuses it unchanged.
                if (str3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchedWord");
                    throw null;
                }
                int i6 = moreContentActivity.page;
                String str4 = moreContentActivity.filterParam;
                String str5 = moreContentActivity.filterParamSort;
                if (str5 != null) {
                    // For searchedWord "cats", this calls search(1, "cats", "daily", "popularity
                    // desc").
                    viewModel.search(i6, str3, str4, str5);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("filterParamSort");
                    throw null;
                }
            }
            case 5: {
                ReelsOnboardingDialog reelsOnboardingDialog = (ReelsOnboardingDialog) obj;
                Intrinsics.checkNotNullParameter(reelsOnboardingDialog, "this$0");
                reelsOnboardingDialog.dismiss();
                return;
            }
            case 7: {
                UserNotificationsActivity notificationsActivity = (UserNotificationsActivity) obj;
                Intrinsics.checkNotNullParameter(notificationsActivity, "this$0");
                // Sends the mark-as-seen request with TRUE and null, passed through
                // RefreshTokenTransformer with the profile manager and a log tag.
                // subscribeOn(Schedulers.io()) runs the request on an IO thread.
                // observeOn(AndroidSchedulers.mainThread()) then hands the result to
                // MarkAllReadConsumer on the main thread, where it can update views.
                notificationsActivity.getNotificationsViewModel().markNotificationsSeen(Boolean.TRUE, null)
                        .compose(new RefreshTokenTransformer<>(notificationsActivity.getProfileManager(),
                                "UserNotificationsAct"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UserNotificationsActivity.MarkAllReadConsumer(notificationsActivity));
                return;
            }
            default: {
                // Kinds 4 and 6 land here as well; a target of any type other than WebDialog
                // throws ClassCastException on this cast.
                WebDialog webDialog = (WebDialog) obj;
                Intrinsics.checkNotNullParameter(webDialog, "this$0");
                webDialog.cancel();
                return;
            }
        }
    }
}
