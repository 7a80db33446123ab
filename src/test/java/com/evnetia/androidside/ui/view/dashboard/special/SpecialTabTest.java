/*
 * Runs the dashboard's special tab under Robolectric against the local server. It switches the
 * bottom navigation to the tab and waits until the recommendation list holds all 26 items, then
 * checks the view model's paging state. It then taps one recommendation and two menu rows,
 * checking each activity the dashboard starts. Each check reads what the previous tap launched, so
 * the taps have to stay in this order.
 */
package com.evnetia.androidside.ui.view.dashboard.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.LocalServerTest;
import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;
import com.evnetia.androidside.ui.view.dashboard.home.horoscope.HoroscopesActivity;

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

import unnamed.SpecialFragment;
import unnamed.SpecialItemAdapter;

/** The Special ("Sana Özel") tab against the local server: its recommendations, paged, and its menu. */
@RunWith(RobolectricTestRunner.class)
public class SpecialTabTest extends LocalServerTest {
    @Test
    public void specialTabPagesTheRecommendationsAndItsMenuOpensHoroscopesAndATagsArticles() throws Exception {
        DashboardActivity dashboard = open(DashboardActivity.class, new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        // The navigation is switched only once the binding exists, because the next line
        // dereferences it, and once the home fragment is attached.
        waitUntil(() -> dashboard.getBinding() != null && dashboard.getSupportFragmentManager().findFragmentByTag("home") != null);
        dashboard.getBinding().vNavigation.setSelectedItemId(R.id.navigation_special);
        // A one-element array lets the lambda below store the fragment it finds, since a lambda
        // can only capture effectively final locals.
        SpecialFragment[] special = new SpecialFragment[1];
        // The && chain is evaluated left to right, so the binding and the adapter are read only
        // after the fragment lookup succeeded. 26 is the full recommendation count, not a single
        // page.
        waitUntil(() -> (special[0] = (SpecialFragment) dashboard.getSupportFragmentManager().findFragmentByTag("special")) != null
                && special[0].binding != null && special[0].recommendationAdapter.getItemCount() == 26);
        SpecialFragment s = special[0];
        assertEquals(View.VISIBLE, s.binding.tvRecommendationTitle.getVisibility());
        // the server recommends the content's 26 listed articles, ten a page: the list, scrolled to its end, asked for the next pages
        assertEquals(4, s.getRecommendationViewModel().page);
        assertTrue(s.getRecommendationViewModel().endReached);
        // a recommendation opens its article
        tapRow(s.binding.rvRecommendations, 0);
        ArticleActivity opened = open(ArticleActivity.class, started(dashboard, ArticleActivity.class));
        // The opened article must carry the first row's legacy id, which proves the tap passed
        // that row's item and not some other one.
        long legacyId = s.getRecommendationViewModel().recommendations.get(0).getLegacyId();
        waitUntil(() -> opened.getArticle() != null && opened.getArticle().getLegacyId() == legacyId);

        // the menu: the horoscopes row, then "Günün Testi" (an article row: its tag's articles open)
        RecyclerView menu = s.binding.rvList;
        SpecialItemAdapter adapter = (SpecialItemAdapter) menu.getAdapter();
        // The index stays -1 if no row has the horoscope type.
        int horoscopes = -1;
        // The loop does not break, so the last matching row wins.
        for (int i = 0; i < adapter.items.size(); i++) if (adapter.items.get(i).type.equals("special_burclar")) horoscopes = i;
        tapRow(menu, horoscopes);
        started(dashboard, HoroscopesActivity.class);
        tapRow(menu, 0);
        Intent[] article = new Intent[1];
        // Each check drains the shadow's queue of started activities and keeps the last
        // ArticleActivity intent; any other intents in the queue are dropped.
        waitUntil(() -> {
            for (Intent next; (next = shadowOf(dashboard).getNextStartedActivity()) != null; )
                if (next.getComponent() != null && next.getComponent().getClassName().equals(ArticleActivity.class.getName())) article[0] = next;
            return article[0] != null;
        });
        // The extra must be a non-empty list, meaning the tag's articles were handed to the
        // article screen.
        assertTrue(!((List<?>) article[0].getSerializableExtra("ARTICLE_LEGACY_ID")).isEmpty());
    }
}
