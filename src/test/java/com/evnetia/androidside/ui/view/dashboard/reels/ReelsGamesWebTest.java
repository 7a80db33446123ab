/*
 * Robolectric tests for the reels pager, its onboarding dialog, and the links that start the game
 * and web view screens, all backed by the local server. Reels are opened through ReelsActivity's
 * intent factory for a given legacy id. The pager is then found by walking the window's view tree,
 * and rows are bound by hand where a test needs a holder. The dashboard-based tests build
 * DashboardActivity from an intent and check which screen it starts. They then build that screen
 * from the started intent and read the URL its WebView last loaded.
 */
package com.evnetia.androidside.ui.view.dashboard.reels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evnetia.androidside.LocalServerTest;
import com.evnetia.androidside.R;
import com.evnetia.androidside.databinding.DgReelsDialogBinding;
import com.evnetia.androidside.ui.GenericWebViewActivity;
import com.evnetia.androidside.ui.view.GenericGameActivity;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;
import com.evnetia.androidside.ui.view.dashboard.reels.ReelsActivity.Companion.IntentFactory;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.EmojiSheetFragment;
import unnamed.HomeFeedFragment;
import unnamed.HomeWidgetAdapter;
import unnamed.ReelContentWithLiveData;
import unnamed.ReelItem;
import unnamed.ReelsAdapter;
import unnamed.ReelsOnboardingDialog;

/** Reels, their onboarding, and the game and web pages against the local server. */
@RunWith(RobolectricTestRunner.class)
public class ReelsGamesWebTest extends LocalServerTest {
    private ReelsActivity reels(long legacyId) {
        // The intent names the reel by its legacy id, and that reel becomes the pager's first
        // item.
        return open(ReelsActivity.class, IntentFactory.INSTANCE.createIntent(RuntimeEnvironment.getApplication(), legacyId));
    }



    /**
     * Depth-first search: a ViewPager2 is returned as is; otherwise each child of a ViewGroup is
     * searched in order and the first hit is returned. A leaf that is not a pager yields null,
     * since the loop condition fails at once for non-groups.
     */
    private static ViewPager2 pager(android.view.View view) {
        if (view instanceof ViewPager2) return (ViewPager2) view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            ViewPager2 found = pager(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static DashboardActivity dashboard(Intent intent) {
        // setup() runs the lifecycle through resume, so the dashboard has handled its intent,
        // including any link it forwards, before the test reads it.
        return Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
    }

    @Test
    public void reelsOpenOnTheGivenReelAndLoadTheNextPageNearTheEnd() throws Exception {
        ReelsActivity reels = reels(200003L);
        ViewPager2 pager = pager(reels.getWindow().getDecorView());
        waitUntil(() -> pager.getAdapter().getItemCount() > 0);
        List<ReelItem> items = ((ReelsAdapter) pager.getAdapter()).getCurrentList();
        // The reel asked for in the intent comes first.
        assertEquals(Long.valueOf(200003L), items.get(0).article.getLegacyId());
        // the server's first page is 20 reels (and the ad slot); near its end the next page comes
        int first = pager.getAdapter().getItemCount();
        // 20 reels plus one ad slot gives 21 items.
        assertEquals(21, first);
        // With 21 items this jumps, without animation, to position 16, five from the end, which is
        // near enough to the end to load the next page.
        pager.setCurrentItem(first - 5, false);
        // The next page brings the count from 21 to 23.
        waitUntil(() -> pager.getAdapter().getItemCount() == 23);
        // a page taken for another reel leaves the one it showed: no loading state of it reaches the page, nor its playback
        ReelsAdapter adapter = (ReelsAdapter) pager.getAdapter();
        // The holder is bound to position 8 and then rebound to 9, as the pager does when it
        // recycles a page.
        ReelsAdapter.ReelHolder page = bound(adapter, (RecyclerView) pager.getChildAt(0), 8);
        adapter.onBindViewHolder(page, 9);
        // Once rebound, item 8's content LiveData has no observers left and no player view is kept
        // for position 8.
        assertFalse(((ReelContentWithLiveData) items.get(8).createContentItem()).liveData.hasObservers());
        assertNull(adapter.getPlayerViews().get(8));
    }

    @Test
    public void anOpenedReelDescriptionOffersItsShare() throws Exception {
        ReelsActivity reels = reels(200001L);
        ReelsAdapter.ReelHolder row = firstRow(reels);
        // Tapping the description opens it; executePendingBindings applies the data-binding change
        // at once, so the share icon's visibility can be read.
        row.getBinding().tvDesc.performClick();
        row.getBinding().executePendingBindings();
        assertEquals(android.view.View.VISIBLE, row.getBinding().ivShare.getVisibility());
        row.getBinding().ivShare.performClick();
        // The share goes out as a chooser, whose EXTRA_INTENT holds the actual send intent
        // carrying the text.
        Intent share = shadowOf(reels).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(row.getItem().article.getRoute() + "?utm_source=akis"));
    }

    @Test
    public void aReelsEmojiButtonOpensItsSheetAndATapThereCountsOnTheReel() throws Exception {
        ReelsActivity reels = reels(200001L);
        ReelsAdapter.ReelHolder row = firstRow(reels);
        row.getBinding().executePendingBindings();
        // The count before the tap; the test expects exactly one more afterwards.
        int before = row.getItem().reactionCount.getValue();
        row.getBinding().vEmoji.performClick();
        // Idling the main looper lets the sheet's fragment transaction commit, so the sheet is the
        // last fragment in the manager.
        shadowOf(Looper.getMainLooper()).idle();
        EmojiSheetFragment sheet = (EmojiSheetFragment) reels.getSupportFragmentManager().getFragments().get(reels.getSupportFragmentManager().getFragments().size() - 1);
        RecyclerView emojis = sheet.binding.recyclerView;
        // A cell is created for the view type of position 0 and bound by hand, then tapped.
        RecyclerView.ViewHolder cell = emojis.getAdapter().onCreateViewHolder(emojis, emojis.getAdapter().getItemViewType(0));
        emojis.getAdapter().onBindViewHolder(cell, 0);
        cell.itemView.performClick();
        assertEquals(before + 1, (int) row.getItem().reactionCount.getValue());
    }

    @Test
    public void theReelsOnboardingShowsOnce() throws Exception {
        DashboardActivity first = dashboard(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        waitUntil(() -> first.getBinding() != null);
        // The first time the reels tab is chosen, it shows the onboarding dialog instead of
        // starting reels.
        first.getBinding().vNavigation.setSelectedItemId(R.id.navigation_reels);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ReelsOnboardingDialog && dialog.isShowing());
        // laid out as shown, its pager builds the pages that Next leads through
        DgReelsDialogBinding onboarding = ((ReelsOnboardingDialog) dialog).getBinding();
        // The short idle lets the dialog's pager lay out before Next is tapped, and again after,
        // so its pages exist to count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        onboarding.vNext.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(3, onboarding.vpPager.getChildCount());
        // Skip records the onboarding as seen in the preferences.
        onboarding.vSkip.performClick();
        assertTrue(first.prefSource.isReelsOnboardingSeen());
        // After the reset, a null latest dialog means the second tab choice showed none.
        ShadowDialog.reset();
        first.getBinding().vNavigation.setSelectedItemId(R.id.navigation_reels);
        assertNull(ShadowDialog.getLatestDialog());
        // With onboarding seen, the reels tab starts ReelsActivity directly.
        started(first, ReelsActivity.class);
    }

    @Test
    public void aGameLinkOpensTheGamesPage() throws Exception {
        // A VIEW link whose path is "bilpop", delivered to the dashboard.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.newsroom.example/bilpop"), RuntimeEnvironment.getApplication(), DashboardActivity.class);
        DashboardActivity dashboard = dashboard(link);
        Intent game = started(dashboard, GenericGameActivity.class);
        GenericGameActivity page = Robolectric.buildActivity(GenericGameActivity.class, game).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        // The game page loads the URL that GenericGameActivity builds for "bilpop".
        assertEquals(GenericGameActivity.Companion.gameUrl("bilpop"), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aLinkInAHomeWebCardOpensTheWebPage() throws Exception {
        DashboardActivity dashboard = dashboard(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        // A one-element array lets the lambda in waitUntil store the fragment it finds.
        HomeFeedFragment[] home = new HomeFeedFragment[1];
        waitUntil(() -> (home[0] = (HomeFeedFragment) dashboard.getSupportFragmentManager().findFragmentByTag("home")) != null
                && home[0].getBinding() != null && home[0].getBinding().recyclerView.getAdapter() != null);
        RecyclerView list = home[0].getBinding().recyclerView;
        HomeWidgetAdapter.IFrameViewHolder card = null;
        // Walks the ConcatAdapter's parts and binds HomeWidgetAdapter rows one at a time, stopping
        // at the first IFrameViewHolder.
        for (RecyclerView.Adapter<?> a : ((ConcatAdapter) list.getAdapter()).getAdapters()) {
            for (int i = 0; card == null && a instanceof HomeWidgetAdapter && i < a.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = bound(a, list, i);
                if (holder instanceof HomeWidgetAdapter.IFrameViewHolder) card = (HomeWidgetAdapter.IFrameViewHolder) holder;
            }
        }
        String url = "https://anket.example.net/sonuclar";
        // handleUri returns true when the card takes the link, and it starts the web view with
        // that URL.
        assertTrue(card.handleUri(Uri.parse(url)));
        Intent web = started(dashboard, GenericWebViewActivity.class);
        GenericWebViewActivity page = Robolectric.buildActivity(GenericWebViewActivity.class, web).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** The reels' first row, bound as the pager binds it. */
    private ReelsAdapter.ReelHolder firstRow(ReelsActivity reels) throws Exception {
        // firstRow waits for the pager's first answer, then binds position 0 on the pager's inner
        // RecyclerView as the pager would.
        ViewPager2 pager = pager(reels.getWindow().getDecorView());
        waitUntil(() -> pager.getAdapter().getItemCount() > 0);
        ReelsAdapter adapter = (ReelsAdapter) pager.getAdapter();
        return bound(adapter, (RecyclerView) pager.getChildAt(0), 0);
    }
}
