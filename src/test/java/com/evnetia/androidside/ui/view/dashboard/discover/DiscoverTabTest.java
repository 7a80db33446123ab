/*
 * Exercises the Discover tab against the local server in one method: the category chips, the paged
 * first list, a row's save and reaction, and the trends tab. The list is Compose, so `tappable`
 * searches its semantics tree for a clickable node by text or content description. `tap` then runs
 * that node's click action directly. Results are checked through the view model and through the
 * app's own services against the server. `reactions` sums an article's reaction counts from the
 * server.
 */
package com.evnetia.androidside.ui.view.dashboard.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.LocalServerTest;
import com.evnetia.androidside.R;
import com.evnetia.androidside.api.category.CategoriesItem;
import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.ReactionModel;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;


import unnamed.DiscoverViewModel;
import unnamed.DiscoverEmojiSheetFragment;
import unnamed.FeedTab;
import unnamed.FeedTabsFragment;

/**
 * The Discover tab against the local server: category chips, the paged discover list, its rows' save and reaction, the
 * trends tab. One test: Compose's main dispatcher is one a JVM and a second screen under Robolectric gets no frames.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTabTest extends LocalServerTest {
    /** The first tappable element of the list (in its order) whose texts or description hold the word; null if none. */
    private static SemanticsNode tappable(FeedTabsFragment discover, String word) {
        // The fragment's view holds the Compose root as its first child; the walk starts from that
        // root's semantics node.
        Deque<SemanticsNode> nodes = new ArrayDeque<>(List.of(((ViewRootForTest) ((ViewGroup) discover.getView()).getChildAt(0)).getSemanticsOwner().getRootSemanticsNode()));
        // Depth-first preorder: children are pushed in reverse, so the first child is taken next
        // and nodes are met in screen order.
        for (SemanticsNode n; (n = nodes.pollFirst()) != null; ) {
            SemanticsConfiguration c = n.getConfig();
            // Text and content description are lists, so String.valueOf gives "[word]"; only a
            // node whose single element equals the word matches.
            if (c.contains(SemanticsActions.INSTANCE.getOnClick()) && (String.valueOf(SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getText())).equals("[" + word + "]")
                    || String.valueOf(SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getContentDescription())).equals("[" + word + "]"))) return n;
            for (int i = n.getChildren().size() - 1; i >= 0; i--) nodes.addFirst(n.getChildren().get(i));
        }
        return null;
    }

    private static void tap(SemanticsNode node) {
        // Calls the node's click lambda directly, with no touch events.
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    @Test
    public void discoverShowsCategoriesPagesItsListSavesAndReactsFromItsRowsAndListsTheTrends() throws Exception {
        logIn("reader@evnetia.test", "reader123");
        DashboardActivity dashboard = open(DashboardActivity.class, new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        waitUntil(() -> dashboard.getBinding() != null && dashboard.getSupportFragmentManager().findFragmentByTag("home") != null);
        // Selecting this navigation item shows the fragment tagged "discover".
        dashboard.getBinding().vNavigation.setSelectedItemId(R.id.navigation_evnetia_fab);
        // A one-element array lets the lambda below store the fragment it finds.
        FeedTabsFragment[] discover = new FeedTabsFragment[1];
        waitUntil(() -> (discover[0] = (FeedTabsFragment) dashboard.getSupportFragmentManager().findFragmentByTag("discover")) != null
                && discover[0].getView() != null && !discover[0].getViewModel().getFirstTabItems().isEmpty());
        DiscoverViewModel vm = discover[0].getViewModel();
        // the chips: the server's category tree
        List<String> names = new ArrayList<>();
        for (CategoriesItem c : vm.getCategoryItems()) names.add(c.getName());
        // The chips must follow the server's category order exactly.
        assertEquals(List.of("Gündem", "Ekonomi", "Spor", "Teknoloji", "Magazin", "Dizi & Film", "Yaşam", "Vitrin"), names);
        // ten a page: the list, its end in view, asks for the next pages until it holds every listed article once
        waitUntil(() -> vm.getFirstTabItems().size() == 26 && vm.getFirstTabPage() > 3);
        Set<String> ids = new HashSet<>();
        for (ArticleModel a : vm.getFirstTabItems()) ids.add(a.getId());
        // Putting the ids in a set proves that none of the 26 repeats.
        assertEquals(26, ids.size());

        // a row's save button adds its article to the favourites
        ArticleModel first = vm.getFirstTabItems().get(0);
        waitUntil(() -> tappable(discover[0], "Kaydet") != null);
        // The first "Kaydet" node met is taken as the first row's save button; the assertion on
        // `first` depends on that order.
        tap(tappable(discover[0], "Kaydet"));
        // The label switching to "Kaydedildi" shows the save went through on screen.
        waitUntil(() -> tappable(discover[0], "Kaydedildi") != null);
        assertTrue(component().reactionServiceProvider.get().checkArticleFav(first.getId()).blockingGet().isFavorite());
        // the reaction: the emoji sheet on the article, whose emoji counts on the server
        tap(tappable(discover[0], "reaction image"));
        DiscoverEmojiSheetFragment[] sheet = new DiscoverEmojiSheetFragment[1];
        waitUntil(() -> (sheet[0] = (DiscoverEmojiSheetFragment) discover[0].getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DiscoverEmojiSheetFragment).findFirst().orElse(null)) != null && sheet[0].getView() != null);
        // The sheet acts on the article of the tapped row, the first one.
        assertEquals(first.getId(), discover[0].getSelectedArticleViewModel().selectedArticle.getId());
        RecyclerView emojis = sheet[0].binding.recyclerView;
        long before = reactions(first.getLegacyId());
        // Binds the sheet's first emoji into a fresh holder and clicks it; the server's total for
        // the article must then rise by exactly one.
        bound(emojis.getAdapter(), emojis, 0).itemView.performClick();
        waitUntil(() -> reactions(first.getLegacyId()) == before + 1);

        // the trends tab: the week's articles, most viewed first
        vm.getTabPos().setValue(FeedTab.TRENDS);
        waitUntil(() -> vm.getSecondTabItems().size() == 19);
        // Starting at Long.MAX_VALUE lets the first row pass; each row after it must not have more
        // views than the one before.
        long previous = Long.MAX_VALUE;
        for (ArticleModel a : vm.getSecondTabItems()) {
            assertTrue(a.getStats().getViews() <= previous);
            previous = a.getStats().getViews();
        }
        assertEquals("Süper Lig'de derbi heyecanı: 2-2", vm.getSecondTabItems().get(0).getTitle());
    }

    private static long reactions(long legacyId) {
        long sum = 0;
        // The getArticle call with true returns the reactions, whose counts are added up; an
        // article with no reactions sums to 0.
        for (ReactionModel r : component().articleServiceProvider.get().getArticle(legacyId, true).blockingGet().getData().getReactions()) sum += r.getCount();
        return sum;
    }
}
