package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.internal.WebDialog;
import com.evnetia.androidside.R;
import com.evnetia.androidside.api.RefreshTokenTransformer;
import com.evnetia.androidside.api.category.CategoryModel;
import com.evnetia.androidside.ui.view.dashboard.home.article.image.ActivityArticleDetailImage;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.notification.UserNotificationsActivity;
import com.evnetia.androidside.ui.view.dashboard.search.moreContent.MoreContentActivity;
import com.evnetia.androidside.ui.view.login.LoginActivity;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One click listener is shared by several screens. kind picks the action, and target must be the
 * matching type for that kind or the cast throws. Any kind outside 0-7 is treated as cancelling a
 * WebDialog.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickActionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                Activity activity = (ActivityArticleDetailImage) obj;
                NullChecks.checkParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 1: {
                // Switches the list back to default sort. It restyles the buttons for the current
                // theme, hides the sort menu, resets paging and filters, then reloads page 1 for
                // the category.
                ArticleListFragment articleListFragment = (ArticleListFragment) obj;
                NullChecks.checkParameter(articleListFragment, "this$0");
                ArticleListBinding articleListBinding = articleListFragment.binding;
                NullChecks.checkNotNull(articleListBinding);
                // The popular label is dimmed here and the default label is set to white below.
                articleListBinding.popularSortText.setTextColor(Color.parseColor("#777777"));
                ThemeManager themeManager = articleListFragment.themeManager;
                // themeManager is set late, so a click before setup throws instead of continuing.
                if (themeManager == null) {
                    NullChecks.throwUninitialized("themeManager");
                    throw null;
                }
                if (themeManager.isDarkMode()) {
                    ArticleListBinding articleListBinding2 = articleListFragment.binding;
                    NullChecks.checkNotNull(articleListBinding2);
                    articleListBinding2.popularMenuIcon.setImageResource(R.drawable.ic_popular_menu_white);
                    ArticleListBinding articleListBinding3 = articleListFragment.binding;
                    NullChecks.checkNotNull(articleListBinding3);
                    Drawable drawable = DrawableLoader.Impl.getDrawable(articleListFragment.requireContext(),
                            R.drawable.custom_button_sort_unselected_dark_mode);
                    articleListBinding3.popularSortButton.setBackground(drawable);
                    ArticleListBinding articleListBinding4 = articleListFragment.binding;
                    NullChecks.checkNotNull(articleListBinding4);
                    Drawable drawable2 = DrawableLoader.Impl.getDrawable(articleListFragment.requireContext(),
                            R.drawable.custom_button_sort_selected_dark_mode);
                    articleListBinding4.defaultSortButton.setBackground(drawable2);
                } else {
                    ArticleListBinding articleListBinding5 = articleListFragment.binding;
                    NullChecks.checkNotNull(articleListBinding5);
                    articleListBinding5.popularMenuIcon.setImageResource(R.drawable.ic_popular_menu_black);
                    ArticleListBinding articleListBinding6 = articleListFragment.binding;
                    NullChecks.checkNotNull(articleListBinding6);
                    Drawable drawable = DrawableLoader.Impl.getDrawable(articleListFragment.requireContext(),
                            R.drawable.custom_button_sort_unselected);
                    articleListBinding6.popularSortButton.setBackground(drawable);
                    ArticleListBinding articleListBinding7 = articleListFragment.binding;
                    NullChecks.checkNotNull(articleListBinding7);
                    Drawable drawable2 = DrawableLoader.Impl.getDrawable(articleListFragment.requireContext(),
                            R.drawable.custom_button_sort_selected);
                    articleListBinding7.defaultSortButton.setBackground(drawable2);
                }
                ArticleListBinding articleListBinding8 = articleListFragment.binding;
                NullChecks.checkNotNull(articleListBinding8);
                articleListBinding8.defaultSortText.setTextColor(Color.parseColor("#FFFFFF"));
                ArticleListBinding articleListBinding9 = articleListFragment.binding;
                NullChecks.checkNotNull(articleListBinding9);
                View popularitySortMenu = articleListBinding9.popularitySortMenu;
                NullChecks.checkValue(popularitySortMenu, "popularitySortMenu");
                // 4 is View.INVISIBLE, so the menu keeps its layout space.
                popularitySortMenu.setVisibility(4);
                // New lists and page 1 make the reload start from empty results.
                articleListFragment.articles = new ArrayList<>();
                articleListFragment.featuredItems = new ArrayList<>();
                // Filters are cleared to empty strings, not null, because the null checks before
                // the reload would otherwise throw.
                articleListFragment.filterParamDate = "";
                articleListFragment.filterParamSort = "";
                articleListFragment.page = 1;
                ArticleListBinding articleListBinding10 = articleListFragment.binding;
                NullChecks.checkNotNull(articleListBinding10);
                View recyclerView = articleListBinding10.rvCategoryFeeds;
                NullChecks.checkValue(recyclerView, "rvCategoryFeeds");
                // The list is hidden here, and this handler does not show it again.
                recyclerView.setVisibility(4);
                ArticleListLoader articleListLoader = articleListFragment.getArticleListLoader();
                CategoryModel categoryModel = articleListFragment.categoryIdWithName;
                if (categoryModel == null) {
                    NullChecks.throwUninitialized("categoryIdWithName");
                    throw null;
                }
                String id = categoryModel.getId();
                int i3 = articleListFragment.page;
                String str = articleListFragment.filterParamDate;
                if (str == null) {
                    NullChecks.throwUninitialized("filterParamDate");
                    throw null;
                }
                String str2 = articleListFragment.filterParamSort;
                if (str2 != null) {
                    articleListLoader.reload(true, id, i3, str, str2, true);
                    return;
                } else {
                    NullChecks.throwUninitialized("filterParamSort");
                    throw null;
                }
            }
            case 2: {
                LoginActivity loginActivity = (LoginActivity) obj;
                NullChecks.checkParameter(loginActivity, "this$0");
                loginActivity.onBackPressed();
                return;
            }
            case 3: {
                // Resets a search to its defaults. It shows the loading view, hides the results,
                // the empty view and both menus, restores the "daily" and "popularity desc"
                // filters and page 1, then loads again for the searched word.
                MoreContentActivity moreContentActivity = (MoreContentActivity) obj;
                NullChecks.checkParameter(moreContentActivity, "this$0");
                MoreContentBinding moreContentBinding = moreContentActivity.binding;
                NullChecks.checkNotNull(moreContentBinding);
                // 0 is View.VISIBLE.
                moreContentBinding.loadingView.setVisibility(0);
                MoreContentBinding moreContentBinding2 = moreContentActivity.binding;
                NullChecks.checkNotNull(moreContentBinding2);
                moreContentBinding2.resultsList.setVisibility(4);
                MoreContentBinding moreContentBinding3 = moreContentActivity.binding;
                NullChecks.checkNotNull(moreContentBinding3);
                moreContentBinding3.emptyView.setVisibility(4);
                MoreContentBinding moreContentBinding4 = moreContentActivity.binding;
                NullChecks.checkNotNull(moreContentBinding4);
                moreContentBinding4.filterMenu.setVisibility(4);
                MoreContentBinding moreContentBinding5 = moreContentActivity.binding;
                NullChecks.checkNotNull(moreContentBinding5);
                moreContentBinding5.sortMenu.setVisibility(4);
                moreContentActivity.filterParam = "daily";
                moreContentActivity.filterParamSort = "popularity desc";
                moreContentActivity.page = 1;
                moreContentActivity.hasLoaded = false;
                MoreContentViewModel viewModel = moreContentActivity.getViewModel();
                String str3 = moreContentActivity.searchedWord;
                // searchedWord must be set before this click, or it throws.
                if (str3 == null) {
                    NullChecks.throwUninitialized("searchedWord");
                    throw null;
                }
                int i6 = moreContentActivity.page;
                String str4 = moreContentActivity.filterParam;
                String str5 = moreContentActivity.filterParamSort;
                if (str5 != null) {
                    viewModel.load(i6, str3, str4, str5);
                    return;
                } else {
                    NullChecks.throwUninitialized("filterParamSort");
                    throw null;
                }
            }
            case 4: {
                SelectionDialog selectionDialog = (SelectionDialog) obj;
                NullChecks.checkParameter(selectionDialog, "this$0");
                // view must be non-null. The listener is optional, and with none set the click
                // does nothing.
                NullChecks.checkNotNull(view);
                DialogListener dialogListener = selectionDialog.listener;
                if (dialogListener != null) {
                    dialogListener.onSelected(selectionDialog);
                }
                return;
            }
            case 5: {
                ReelsOnboardingDialog reelsOnboardingDialog = (ReelsOnboardingDialog) obj;
                NullChecks.checkParameter(reelsOnboardingDialog, "this$0");
                reelsOnboardingDialog.dismiss();
                return;
            }
            case 6: {
                Worker worker = (Worker) obj;
                // While CrashGuard reports Worker as crashing, the click is ignored. Any throwable
                // from execute goes to CrashGuard instead of the click dispatch.
                if (!CrashGuard.isCrashing(Worker.class)) {
                    try {
                        NullChecks.checkParameter(worker, "this$0");
                        worker.execute();
                    } catch (Throwable th) {
                        CrashGuard.handle(Worker.class, th);
                    }
                }
                return;
            }
            case 7: {
                UserNotificationsActivity notificationsActivity = (UserNotificationsActivity) obj;
                NullChecks.checkParameter(notificationsActivity, "this$0");
                // The request runs on the io scheduler, its result is observed on the main thread
                // and handled by MarkAllReadConsumer. Token refresh is applied before that.
                SingleTask single = NetworkCalls
                        .request(notificationsActivity.getNotificationsViewModel(), Boolean.TRUE, null, null, 6)
                        .compose(new RefreshTokenTransformer<>(notificationsActivity.getProfileManager(),
                                "UserNotificationsAct"));
                TaskScheduler scheduler = TaskSchedulers.io;
                // Throws NullPointerException with "scheduler is null" when the io scheduler is
                // unset.
                Objects.requireNonNull(scheduler, "scheduler is null");
                new CallbackTask<>(new ObserveOnTask<>(new SubscribeOnTask<>(single, scheduler),
                        MainThreadSchedulers.mainThread()),
                        new UserNotificationsActivity.MarkAllReadConsumer<>(notificationsActivity)).subscribe();
                return;
            }
            default: {
                WebDialog webDialog = (WebDialog) obj;
                NullChecks.checkParameter(webDialog, "this$0");
                webDialog.cancel();
                return;
            }
        }
    }
}
