/*
 * Robolectric tests of the search reached from the dashboard's left menu, backed by the local
 * server, and of the "more" screens for articles, users and tags. The main test types into the
 * menu's search field and waits for the search fragment under "search_custom". It then calls the
 * fragment's search directly and watches its view model's searchResults, comparing references to
 * tell when a new answer has arrived. The "more" screens are started from the fragment's buttons
 * and built from the started intents. A separate test registers 21 extra users to check paging in
 * twenties.
 */
package com.evnetia.androidside.ui.view.dashboard.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.LocalServerTest;
import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.ui.model.SearchListUIModel;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;
import com.evnetia.androidside.ui.view.dashboard.search.moreContent.MoreContentActivity;
import com.evnetia.androidside.ui.view.dashboard.search.moreTag.MoreTagActivity;
import com.evnetia.androidside.ui.view.dashboard.search.moreUser.MoreUserActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import unnamed.CategoryMenuFragment;
import unnamed.SearchFragment;

/** Search from the dashboard's menu against the local server, and its "more" screens. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends LocalServerTest {
    /**
     * Reads each child as a TextView in child order; a child of another view type would make the
     * cast throw.
     */
    private static List<String> texts(android.view.ViewGroup group) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) out.add(((TextView) group.getChildAt(i)).getText().toString());
        return out;
    }

    @Test
    public void menuSearchFindsArticlesUsersAndTagsAndTheMoreScreensListThem() throws Exception {
        DashboardActivity dashboard = open(DashboardActivity.class, new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        // The menu button is tapped only after the home fragment is in place.
        waitUntil(() -> dashboard.getBinding() != null && dashboard.getSupportFragmentManager().findFragmentByTag("home") != null);
        dashboard.getBinding().homeLeftButton.performClick();
        // A one-element array lets the lambda in waitUntil keep the fragment it finds.
        CategoryMenuFragment[] menu = new CategoryMenuFragment[1];
        waitUntil(() -> (menu[0] = (CategoryMenuFragment) dashboard.getSupportFragmentManager().findFragmentByTag("left_menu")) != null
                && menu[0].binding != null);
        // two letters are too few: the menu opens no search
        menu[0].binding.searchArea.setText("al");
        menu[0].binding.searchArea.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // (the menu's search lets one action through a second)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(dashboard.getSupportFragmentManager().findFragmentByTag("search_custom"));

        menu[0].binding.searchArea.setText("ali");
        menu[0].binding.searchArea.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchFragment[] search = new SearchFragment[1];
        waitUntil(() -> (search[0] = (SearchFragment) dashboard.getSupportFragmentManager().findFragmentByTag("search_custom")) != null
                && search[0].getView() != null && search[0].getBinding().rvUserSearch.getAdapter() != null);
        SearchFragment s = search[0];
        // The keyword typed in the menu reaches the fragment unchanged.
        assertEquals("ali", s.getSearchKeyword());
        // the server matches names, tag names and articles by title, description, tag or category
        List<String> users = new ArrayList<>();
        for (SearchListUIModel u : s.getUserSearchResults()) users.add(u.getName());
        assertEquals(List.of("Ali Yasaklı"), users);
        // The tag grid shows exactly the tag names, in the same order.
        assertEquals(s.getTagNames(), texts(s.getBinding().searchTagsStaggeredGrid));
        assertTrue(s.getTagNames().contains("#Alışveriş Önerisi"));
        assertTrue(!s.getArticleModels().isEmpty() && s.getBinding().searchContentsGrid.getVisibility() == View.VISIBLE);
        // The grid shows at most three articles: five matches give 3, two give 2.
        assertEquals(Math.min(3, s.getArticleModels().size()), s.getBinding().searchContentsGrid.getAdapter().getCount());
        // a tap on the results with nothing focused (the keyboard already closed) leaves them as they are
        if (dashboard.getCurrentFocus() != null) dashboard.getCurrentFocus().clearFocus();
        assertNull(dashboard.getCurrentFocus());
        s.getBinding().scrollableConstraintLayout.performClick();

        // fewer than three letters send nothing and keep the results; an empty field clears the page
        SearchFragmentViewModel vm = new ViewModelProvider(s).get(SearchFragmentViewModel.class);
        // The current answer is kept by reference; assertSame later shows that no new answer
        // replaced it.
        Object results = vm.searchResults.getValue();
        s.search("ab");
        s.search("");
        // The idle gives any delayed request from "ab" or "" time to land before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertSame(results, vm.searchResults.getValue());
        // The empty query hides the user and tag lists and shows the featured-news title again.
        assertEquals(View.GONE, s.getBinding().rvUserSearch.getVisibility());
        assertEquals(View.GONE, s.getBinding().searchTagsStaggeredGrid.getVisibility());
        assertEquals(View.VISIBLE, s.getBinding().featuredNewsTitleInfo.getVisibility());

        // a word that no user matches (the user search answers 404) still shows its articles
        s.search("deprem");
        // A different object in searchResults means the "deprem" answer has arrived.
        waitUntil(() -> vm.searchResults.getValue() != results);
        assertEquals("Marmara'da 4,1 büyüklüğünde deprem", s.getArticleModels().get(0).getTitle());
        // The user search fails for this word, yet the article results are still shown while the
        // user list stays hidden.
        assertEquals(View.GONE, s.getBinding().rvUserSearch.getVisibility());

        // "more" for articles: the shown articles of this search alone (none of an earlier one)
        Object earlier = vm.searchResults.getValue();
        s.search("telefon");
        waitUntil(() -> vm.searchResults.getValue() != earlier && s.getBinding().moreContent.getVisibility() == View.VISIBLE);
        s.getBinding().moreContent.performClick();
        List<Long> shown = new ArrayList<>();
        // The legacy ids of the first three articles (fewer if there are fewer), in order, must be
        // exactly what ArticleActivity receives.
        for (ArticleModel a : s.getArticleModels().subList(0, Math.min(3, s.getArticleModels().size()))) shown.add(a.getLegacyId());
        assertEquals(shown, started(dashboard, ArticleActivity.class).getSerializableExtra("ARTICLE_LEGACY_ID"));

        // "more" for users and tags: every match, the last page
        s.search("ali");
        // The users button appears once the "ali" answer has arrived.
        waitUntil(() -> s.getBinding().moreUsers.getVisibility() == View.VISIBLE);
        s.getBinding().moreUsers.performClick();
        MoreUserActivity moreUsers = open(MoreUserActivity.class, started(dashboard, MoreUserActivity.class));
        waitUntil(() -> moreUsers.getBinding().rvUsers.getAdapter().getItemCount() > 0 && !moreUsers.getViewModel().isLoading());
        // "ali" matches one user, so the first page is also the last.
        assertEquals(1, moreUsers.getBinding().rvUsers.getAdapter().getItemCount());
        assertTrue(moreUsers.isLastPage());
        s.getBinding().moreTags.performClick();
        MoreTagActivity moreTags = open(MoreTagActivity.class, started(dashboard, MoreTagActivity.class));
        waitUntil(() -> !moreTags.getTagList().isEmpty() && moreTags.getCanSearch());
        // The tag screen lists each tag of the search, and adds one child view per tag.
        assertEquals(s.getTags().size(), moreTags.getTagList().size());
        assertEquals(s.getTags().size(), moreTags.getBinding().tags.getChildCount());
    }

    @Test
    public void theMoreArticlesScreensAllTimeChoiceMarksItself() {
        MoreContentActivity more = open(MoreContentActivity.class, MoreContentActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "deprem"));
        // The popular sort opens the time choices; choosing all time marks it with a dot and
        // leaves last week's dot invisible but still in the layout.
        more.binding.popularSortButton.performClick();
        more.binding.allTimeRow.performClick();
        assertEquals(View.VISIBLE, more.binding.dotAllTime.getVisibility());
        assertEquals(View.INVISIBLE, more.binding.dotLastWeek.getVisibility());
    }

    @Test
    public void moreUsersPagesTwentyAtATime() throws Exception {
        // Registers okuyucu1 to okuyucu21 directly in the server's store, so "okuyucu" matches 21
        // users.
        for (int i = 1; i <= 21; i++) server.store.register("okuyucu" + i + "@evnetia.test", "okuyucu123", "okuyucu" + i);
        MoreUserActivity more = open(MoreUserActivity.class, MoreUserActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), "okuyucu"));
        RecyclerView list = more.getBinding().rvUsers;
        // The first page holds 20, so with 21 matches there is more to load.
        waitUntil(() -> list.getAdapter().getItemCount() == 20 && !more.getViewModel().isLoading());
        assertFalse(more.isLastPage());
        // scrolled to its last row, the list asks for page 2: the 21st
        list.scrollToPosition(19);
        waitUntil(() -> list.getAdapter().getItemCount() == 21 && !more.getViewModel().isLoading());
        assertEquals(2, more.getPage());
        assertTrue(more.isLastPage());
        // a word that no user matches empties the list and shows its label
        more.search("zzyx");
        waitUntil(() -> list.getAdapter().getItemCount() == 0 && more.getBinding().empty.getVisibility() == View.VISIBLE);
    }
}
