package com.evnetia.androidside.ui.view.dashboard.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.evnetia.androidside.LocalServerTest;
import com.evnetia.androidside.R;
import com.evnetia.androidside.api.category.CategoriesItem;
import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;

import java.time.Duration;
import java.util.ArrayList;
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
import unnamed.FeedTab;
import unnamed.FeedTabsFragment;

/** The Discover tab against the local server: category chips, the paged discover list, the trends tab. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTabTest extends LocalServerTest {
    @Test
    public void discoverShowsCategoriesPagesItsListAndListsTheTrends() throws Exception {
        DashboardActivity dashboard = open(DashboardActivity.class, new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        waitUntil(() -> dashboard.getBinding() != null && dashboard.getSupportFragmentManager().findFragmentByTag("home") != null);
        dashboard.getBinding().vNavigation.setSelectedItemId(R.id.navigation_evnetia_fab);
        FeedTabsFragment[] discover = new FeedTabsFragment[1];
        waitUntil(() -> (discover[0] = (FeedTabsFragment) dashboard.getSupportFragmentManager().findFragmentByTag("discover")) != null
                && discover[0].getView() != null && !discover[0].getViewModel().getFirstTabItems().isEmpty());
        DiscoverViewModel vm = discover[0].getViewModel();
        // the chips: the server's category tree
        List<String> names = new ArrayList<>();
        for (CategoriesItem c : vm.getCategoryItems()) names.add(c.getName());
        assertEquals(List.of("Gündem", "Ekonomi", "Spor", "Teknoloji", "Magazin", "Dizi & Film", "Yaşam", "Vitrin"), names);
        // ten a page: the list, its end in view, asks for the next pages until it holds every listed article once
        waitUntil(() -> vm.getFirstTabItems().size() == 26 && vm.getFirstTabPage() > 3);
        Set<String> ids = new HashSet<>();
        for (ArticleModel a : vm.getFirstTabItems()) ids.add(a.getId());
        assertEquals(26, ids.size());

        // the trends tab: the week's articles, most viewed first
        vm.getTabPos().setValue(FeedTab.TRENDS);
        waitUntil(() -> vm.getSecondTabItems().size() == 19);
        long previous = Long.MAX_VALUE;
        for (ArticleModel a : vm.getSecondTabItems()) {
            assertTrue(a.getStats().getViews() <= previous);
            previous = a.getStats().getViews();
        }
        assertEquals("Süper Lig'de derbi heyecanı: 2-2", vm.getSecondTabItems().get(0).getTitle());
    }
}
