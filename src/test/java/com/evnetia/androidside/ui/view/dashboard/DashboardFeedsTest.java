/*
 * Exercises the dashboard's feeds end to end against the local server: the home feed's widget
 * adapters, the left menu's category tree and tag grid, a category feed's paging and date sorts, a
 * tag's feed, the bottom bar's centre label and the night-mode switch. Each test builds its
 * activity and waits through waitUntil for asynchronous loads before it taps views and reads what
 * started. The helpers dashboard, home, openMenu and tree find fragments by tag or container id.
 * dayMode resets the process-wide night mode after each test, so the switch test does not leak
 * into later ones.
 */
package com.evnetia.androidside.ui.view.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.category.CategoryModel;
import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.Widget;
import com.evnetia.androidside.ui.view.dashboard.category.feed.CategoryFeedActivity;
import com.evnetia.androidside.ui.view.tag.TagArticlesActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;


import org.junit.After;
import com.evnetia.androidside.LocalServerTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ArticleListFragment;
import unnamed.CategoryMenuFragment;
import unnamed.HomeFeedFragment;
import unnamed.HomeWidgetAdapter;
import unnamed.LeftMenuAdapter;
import unnamed.LeftMenuFragment;
import unnamed.TagItem;
import unnamed.TagsArticleModel;
import unnamed.WidgetAdapterContract;
import unnamed.WidgetArticleAdapter;

/** The dashboard's feeds against the local server: home widgets, the left menu, category and tag feeds, night mode. */
@RunWith(RobolectricTestRunner.class)
public class DashboardFeedsTest extends LocalServerTest {
    /**
     * AppCompatDelegate's default night mode is static, process-wide state, and the night-mode
     * test leaves it at MODE_NIGHT_NO. Resetting it to follow the system after every test keeps
     * the other tests' themes independent of run order.
     */
    @After
    public void dayMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }


    /**
     * An explicit intent to the dashboard; setup takes the built activity through create, start
     * and resume.
     */
    private static DashboardActivity dashboard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class);
        return Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
    }

    /**
     * The one-element array lets the lambda, which can only capture effectively final locals, hand
     * back the fragment it found. The condition also needs the binding and the list's adapter,
     * because the feed is bound after the fragment is added.
     */
    private static HomeFeedFragment home(DashboardActivity dashboard) throws Exception {
        HomeFeedFragment[] home = new HomeFeedFragment[1];
        waitUntil(() -> (home[0] = (HomeFeedFragment) dashboard.getSupportFragmentManager().findFragmentByTag("home")) != null
                && home[0].getBinding() != null && home[0].getBinding().recyclerView.getAdapter() != null);
        return home[0];
    }

    @Test
    public void homeFeedShowsTheWidgetsInOrderAndOpensAnArticle() throws Exception {
        DashboardActivity dashboard = dashboard();
        HomeFeedFragment home = home(dashboard);
        List<String> ids = new ArrayList<>();
        // Widget ids as the server's home data lists them. The expected list fixes both which
        // widgets appear and their order.
        for (Widget w : home.getViewModel().getHomeData().getValue().getData().getWidgetMap().getWidgets()) ids.add(w.getId());
        assertEquals(List.of("banner_reels", "ads_top", "headlines", "currencies", "ads_currency", "latest", "trends",
                "news_economy_finance", "astrology", "sport", "hashtag", "special_contents", "technology", "yazio", "gunun_anketi"), ids);
        RecyclerView list = home.getBinding().recyclerView;
        // The home list is one ConcatAdapter whose child adapters follow the widgets, so the first
        // two children are checked against the first two ids.
        List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> adapters = ((ConcatAdapter) list.getAdapter()).getAdapters();
        assertEquals("banner_reels", ((WidgetAdapterContract) adapters.get(0)).getFirstWidgetId());
        assertEquals("ads_top", ((WidgetAdapterContract) adapters.get(1)).getFirstWidgetId());
        WidgetArticleAdapter latest = null;
        // Keeps the last child adapter whose first widget is latest.
        for (RecyclerView.Adapter<?> a : adapters) if (a instanceof WidgetArticleAdapter && ((WidgetArticleAdapter) a).isFirstWidgetId("latest")) latest = (WidgetArticleAdapter) a;
        // row 0 is the widget's header, row 1 its first article
        bound(latest, list, 1).itemView.performClick();
        Intent article = started(dashboard, com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity.class);
        // The clicked row holds the first article, so the selected id is that article's legacyId.
        // ARTICLE_LEGACY_ID carries the ids of the widget's whole list, ten here.
        assertEquals(latest.articles.get(0).legacyId, article.getLongExtra("ARTICLE_SELECTED", -1));
        assertEquals(10, ((List<?>) article.getSerializableExtra("ARTICLE_LEGACY_ID")).size());
    }

    @Test
    public void homeFeedsAstrologySignAndHashtagLabelOpenTheirTags() throws Exception {
        DashboardActivity dashboard = dashboard();
        RecyclerView list = home(dashboard).getBinding().recyclerView;
        HomeWidgetAdapter.AstrologyViewHolder signs = null;
        TextView label = null;
        // Every row of every child adapter is bound, so holders exist even for rows off the
        // screen. The astrology holder found last is kept, along with the first hashtag label that
        // is visible.
        for (RecyclerView.Adapter<?> a : ((ConcatAdapter) list.getAdapter()).getAdapters()) {
            for (int i = 0; i < a.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = bound(a, list, i);
                if (holder instanceof HomeWidgetAdapter.AstrologyViewHolder) signs = (HomeWidgetAdapter.AstrologyViewHolder) holder;
                TextView tag = holder instanceof WidgetArticleAdapter.ArticleViewHolder ? ((WidgetArticleAdapter.ArticleViewHolder) holder).hashTagView : null;
                if (label == null && tag != null && tag.getVisibility() == View.VISIBLE) label = tag;
            }
        }
        // a sign: its tag's articles
        tapRow(signs.getAstrologyRecyclerView(), 0);
        assertEquals("/koc-burcu-haberleri", started(dashboard, TagArticlesActivity.class).getStringExtra(TagArticlesActivity.EXTRA_ROUTE));
        // an article's hashtag: its tag's articles, titled with its name
        label.performClick();
        // The hashtag tap passes the label's own text on as the tag name.
        assertEquals(label.getText().toString(), started(dashboard, TagArticlesActivity.class).getStringExtra(TagArticlesActivity.EXTRA_TAG_NAME));
    }

    private static CategoryMenuFragment openMenu(DashboardActivity dashboard) throws Exception {
        // The left button is tapped only once the binding and the home fragment exist.
        waitUntil(() -> dashboard.getBinding() != null && dashboard.getSupportFragmentManager().findFragmentByTag("home") != null);
        dashboard.getBinding().homeLeftButton.performClick();
        CategoryMenuFragment[] menu = new CategoryMenuFragment[1];
        // The menu loads its tree into a child container. Readiness therefore needs the menu's
        // binding, a LeftMenuFragment with a view in that container, and that list's adapter.
        waitUntil(() -> (menu[0] = (CategoryMenuFragment) dashboard.getSupportFragmentManager().findFragmentByTag("left_menu")) != null
                && menu[0].binding != null && tree(menu[0]) != null && tree(menu[0]).getRvList().getAdapter() != null);
        return menu[0];
    }

    private static LeftMenuFragment tree(CategoryMenuFragment menu) {
        // Returning null for any other fragment, or for one without a view, lets waitUntil keep
        // waiting instead of failing on a cast.
        Fragment child = menu.getChildFragmentManager().findFragmentById(menu.binding.flContainer.getId());
        return child instanceof LeftMenuFragment && child.getView() != null ? (LeftMenuFragment) child : null;
    }

    @Test
    public void leftMenuListsTheCategoriesAndOpensACategoryFeed() throws Exception {
        DashboardActivity dashboard = dashboard();
        RecyclerView rv = tree(openMenu(dashboard)).getRvList();
        LeftMenuAdapter adapter = (LeftMenuAdapter) rv.getAdapter();
        List<String> names = new ArrayList<>();
        // Each row is bound in order to read its title, so the names come from the whole adapter
        // and not only from the rows on the screen.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            names.add(((LeftMenuAdapter.ItemViewHolder) bound(adapter, rv, i)).getTitleView().getText().toString());
        }
        assertEquals(List.of("Gündem", "Ekonomi", "Spor", "Teknoloji", "Eğlence", "Yaşam", "Vitrin"), names);
        // The first row opens a CategoryFeedActivity. Its started intent is replayed into a real
        // activity so the feed's list can be checked.
        bound(adapter, rv, 0).itemView.performClick();
        CategoryFeedActivity feed = Robolectric.buildActivity(CategoryFeedActivity.class, started(dashboard, CategoryFeedActivity.class)).setup().get();
        ArticleListFragment[] list = new ArticleListFragment[1];
        // The list fragment sits in R.id.content and counts as loaded once it holds any article.
        waitUntil(() -> (list[0] = (ArticleListFragment) feed.getSupportFragmentManager().findFragmentById(R.id.content)) != null
                && !list[0].articles.isEmpty());
        // The id the first menu row carries in the server's data. Its feed has four rows.
        assertEquals("50187b5d295c043264000144", list[0].categoryIdWithName.getId());
        assertEquals(4, list[0].binding.rvCategoryFeeds.getAdapter().getItemCount());
        // its rows show their articles' pictures from the server
        firstRowShowsTheServersPicture(list[0].binding.rvCategoryFeeds, R.id.itemOfAllContentSearchImage);
    }

    @Test
    public void leftMenusTagGridShowsEachTagsPictureFromTheServer() throws Exception {
        firstRowShowsTheServersPicture(openMenu(dashboard()).binding.badgeCategoryGridView, R.id.badgeCategoryItemIcon);
    }

    /** Waits until the list's first row shows its picture, and checks that it is the server's, not the error image. */
    private static void firstRowShowsTheServersPicture(ViewGroup list, int pictureId) throws Exception {
        // Compared by ConstantState, which drawables made from one resource normally share. A
        // drawable from the error resource therefore matches, while a picture loaded from the
        // server does not.
        Drawable.ConstantState error = RuntimeEnvironment.getApplication().getDrawable(R.drawable.image_error_dark_mode).getConstantState();
        // Waits for a first row whose picture view has any drawable at all; only then is the
        // comparison meaningful.
        waitUntil(() -> list.getChildCount() > 0 && ((ImageView) list.getChildAt(0).findViewById(pictureId)).getDrawable() != null);
        assertNotEquals(error, ((ImageView) list.getChildAt(0).findViewById(pictureId)).getDrawable().getConstantState());
    }

    @Test
    public void categoryFeedPagesAndSortsByLastWeeksPopular() throws Exception {
        // A category model built by hand instead of from the menu. The feed must hold its first
        // page of twenty articles before sorting begins.
        Intent intent = CategoryFeedActivity.Launcher.createIntent(RuntimeEnvironment.getApplication(),
                new CategoryModel("64a00000000000000000000b", null, "Yaşam", "/yasam"));
        CategoryFeedActivity feed = Robolectric.buildActivity(CategoryFeedActivity.class, intent).setup().get();
        ArticleListFragment[] list = new ArticleListFragment[1];
        waitUntil(() -> (list[0] = (ArticleListFragment) feed.getSupportFragmentManager().findFragmentById(R.id.content)) != null
                && list[0].articles.size() == 20);
        // popular opens the date menu and keeps the rows; scrolled to its last row, the list asks for page 2: the 21st
        // article of the category and its subcategories
        list[0].binding.popularSortButton.performClick();
        assertEquals(View.VISIBLE, list[0].binding.popularitySortMenu.getVisibility());
        RecyclerView.Adapter<?> rows = list[0].binding.rvCategoryFeeds.getAdapter();
        // Row 19 is the twentieth and last loaded row. Reaching it asks for page 2, which adds one
        // article: 20 + 1 = 21.
        list[0].binding.rvCategoryFeeds.scrollToPosition(19);
        waitUntil(() -> list[0].articles.size() == 21);
        assertEquals(2, list[0].page);
        // The very same adapter object stays after paging, so the new rows are appended to it
        // rather than a new adapter replacing it.
        assertSame(rows, list[0].binding.rvCategoryFeeds.getAdapter());
        assertEquals(21, list[0].binding.rvCategoryFeeds.getAdapter().getItemCount());
        // last week, most viewed first: the six older articles drop out
        list[0].binding.lastWeekRow.performClick();
        waitUntil(() -> list[0].articles.size() == 15);
        assertEquals(15, list[0].binding.rvCategoryFeeds.getAdapter().getItemCount());
        assertEquals(1, list[0].page);
        // Starting from Long.MAX_VALUE lets the first article pass whatever its view count. Each
        // later one must have no more views than the one before it.
        long previous = Long.MAX_VALUE;
        for (ArticleModel a : list[0].articles) {
            assertTrue(a.getStats().getViews() <= previous);
            previous = a.getStats().getViews();
        }
        // The week's most viewed article in the server's data.
        assertEquals(Long.valueOf(100019), list[0].articles.get(0).getLegacyId());
        // back to the last 24 hours: the twelve horoscopes and one more
        list[0].binding.last24HourRow.performClick();
        waitUntil(() -> list[0].articles.size() == 13);
        // popular, with the last 24 hours chosen, reloads them and opens the menu; all time, most viewed first: the
        // older articles come back, the second most viewed one before the newer
        list[0].binding.popularSortButton.performClick();
        waitUntil(() -> list[0].articles.size() == 13);
        list[0].binding.allTimeRow.performClick();
        waitUntil(() -> list[0].articles.size() == 20 && list[0].articles.get(1).getLegacyId() == 100018L);
        // The dot marks the range that is currently chosen.
        assertEquals(View.VISIBLE, list[0].binding.dotAllTime.getVisibility());
        // newest first again from its one button
        list[0].binding.latestSortButton.performClick();
        // Latest restores the first page in date order, recognised by a different article in the
        // second row.
        waitUntil(() -> list[0].articles.size() == 20 && list[0].articles.get(1).getLegacyId() == 300001L);
    }

    private static List<String> titles(TagArticlesActivity tag) {
        List<String> titles = new ArrayList<>();
        // Casts every item to TagsArticleModel, so this tag's list is expected to hold only
        // article rows.
        for (TagItem item : tag.getItems()) titles.add(((TagsArticleModel) item).getTitle());
        return titles;
    }

    @Test
    public void tagFeedListsTheTagsArticlesSortedAndFilteredByDate() throws Exception {
        // The tag is opened by its id and name, with no route.
        Intent intent = TagArticlesActivity.newIntent(RuntimeEnvironment.getApplication(), "64a100000000000000000001", "Son Dakika", null);
        TagArticlesActivity tag = Robolectric.buildActivity(TagArticlesActivity.class, intent).setup().get();
        List<String> latest = List.of("İstanbul'da metro hatlarına yeni düzenleme", "Merkez Bankası faiz kararını açıkladı",
                "Marmara'da 4,1 büyüklüğünde deprem");
        // For these three articles the popular order is the reverse of the date order, so one list
        // serves both checks.
        List<String> popular = List.of(latest.get(2), latest.get(1), latest.get(0));
        // Waiting for both the titles and a finished load keeps the next click from racing a
        // request that is still running.
        waitUntil(() -> titles(tag).equals(latest) && !tag.isLoading());
        assertEquals(3, tag.getBinding().recyclerView.getAdapter().getItemCount());
        // The list's top before the menu opens. It is compared after the reload to show that the
        // menu lay over the list instead of pushing it down.
        int listTop = tag.getBinding().recyclerView.getTop();
        // popular opens the date menu, the rows stay; the last 24 hours' most viewed come first
        tag.getBinding().btnPopular.performClick();
        assertEquals(View.VISIBLE, tag.getBinding().popularitySortMenu.getVisibility());
        assertEquals(latest, titles(tag));
        tag.getBinding().last24HourRow.performClick();
        waitUntil(() -> titles(tag).equals(popular) && !tag.isLoading());
        // the date menu, hidden again, lay over the list: the list starts where it did
        assertEquals(listTop, tag.getBinding().recyclerView.getTop());
        tag.getBinding().btnMostRecent.performClick();
        waitUntil(() -> titles(tag).equals(latest) && !tag.isLoading());
        tag.getBinding().btnPopular.performClick();
        tag.getBinding().lastWeekRow.performClick();
        waitUntil(() -> titles(tag).equals(popular) && !tag.isLoading());
        assertEquals(View.VISIBLE, tag.getBinding().dotWeekly.getVisibility());
        // the last month's and all time's rows load the most viewed too
        for (View row : List.of(tag.getBinding().lastMonthRow, tag.getBinding().allTimeRow)) {
            tag.getBinding().btnMostRecent.performClick();
            waitUntil(() -> titles(tag).equals(latest) && !tag.isLoading());
            tag.getBinding().btnPopular.performClick();
            row.performClick();
            waitUntil(() -> titles(tag).equals(popular) && !tag.isLoading());
        }
        // Only the range chosen last shows its dot: all time is visible and the month's dot is
        // invisible.
        assertEquals(View.VISIBLE, tag.getBinding().dotAllTime.getVisibility());
        assertEquals(View.INVISIBLE, tag.getBinding().dotMonthly.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCentreButtonsLabelReadsOverTheBottomBar() throws Exception {
        DashboardActivity dashboard = dashboard();
        waitUntil(() -> dashboard.getBinding() != null);
        TextView label = dashboard.getBinding().tvDiscover;
        View root = dashboard.getWindow().getDecorView();
        // The whole decor view is drawn into a bitmap of its own size.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        int[] at = new int[2];
        label.getLocationInWindow(at);
        // the label's middle row shows its letters, not the bar's plain white over them
        int y = at[1] + label.getHeight() / 2, letters = 0;
        for (int x = at[0]; x < at[0] + label.getWidth(); x++) {
            if (screen.getPixel(x, y) != Color.WHITE) letters++;
        }
        assertTrue(letters > 0);
    }

    @Test
    public void nightModeSwitchInTheMenuSwitchesTheTheme() throws Exception {
        CategoryMenuFragment menu = openMenu(dashboard());
        // The switch must start unchecked. Each change must then set both the global default night
        // mode and the menu's theme manager.
        assertFalse(menu.binding.swNightMode.isChecked());
        menu.binding.swNightMode.setChecked(true);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(menu.themeManager.isNightMode());
        menu.binding.swNightMode.setChecked(false);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertFalse(menu.themeManager.isNightMode());
    }
}
