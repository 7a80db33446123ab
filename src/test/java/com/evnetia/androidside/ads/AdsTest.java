/*
 * Drives ArticleActivity against the local server with interstitials on: once the app's
 * ActivityTracker is registered, the third counted step must open an interstitial dialog, and an
 * article's ad row must show one loaded ad when filled and stay gone and empty under
 * BaseAdView.noFill.
 */
package com.evnetia.androidside.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.evnetia.androidside.LocalServerTest;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;
import com.google.android.gms.ads.BaseAdView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleFragment;
import com.evnetia.androidside.util.widget.AdEvnetiaView;

import unnamed.ActivityTracker;
import unnamed.AdConfigModel;
import unnamed.BindingViewHolder;
import unnamed.ItemEntryAdviewBinding;

/** The app's ad code on the stand-in ad services: the interstitial controller and an ad slot. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends LocalServerTest {
    @BeforeClass
    public static void interstitialsOn() {
        // Switched on in the local server's shared store before any test of this class runs.
        server.store.interstitials = true;
    }

    @After
    public void fill() {
        // noFill is static, so it is put back after each test to keep an empty slot from carrying
        // over into later tests.
        BaseAdView.noFill = false;
    }


    /** Whether the app has registered its interstitial controller, as it does when the config asks for interstitials. */
    private static boolean controllerRegistered() {
        try {
            // Application holds its registered lifecycle callbacks in this private list, which is
            // read here by reflection.
            Field f = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
            f.setAccessible(true);
            for (Object c : (List<?>) f.get(RuntimeEnvironment.getApplication())) if (c instanceof ActivityTracker) return true;
            return false;
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field fails the test rather than counting as not registered.
            throw new AssertionError(e);
        }
    }

    private static ArticleActivity article(long selected, Long... ids) {
        return Robolectric.buildActivity(ArticleActivity.class,
                ArticleActivity.createIntent(RuntimeEnvironment.getApplication(), List.of(ids), selected)).setup().get();
    }

    @Test
    public void theThirdCountedStepShowsAnInterstitial() throws Exception {
        waitUntil(AdsTest::controllerRegistered);
        // opening the article counts one, each back arrow tap one more: the third asks the ad service
        ArticleActivity activity = article(100003L, 100001L, 100002L, 100003L);
        // Selected is the third id, at index 2: this tap moves to index 1, the second counted
        // step, so no dialog shows yet.
        activity.getBinding().imLeftArrow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        // The second tap reaches index 0, the third counted step, where the interstitial dialog
        // must be showing.
        activity.getBinding().imLeftArrow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.getCurrentIndex());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, activity.getInterstitialAdsController().resumeCount);
    }

    /** The ad slot under an article's comments, bound as the page binds it. */
    private static AdEvnetiaView articleSlot(long legacyId) throws Exception {
        ArticleActivity activity = article(legacyId, legacyId);
        ArticleFragment[] page = new ArticleFragment[1];
        // Waits until the article fragment is attached and its entries list holds an AdConfigModel
        // row.
        waitUntil(() -> {
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof ArticleFragment) page[0] = (ArticleFragment) f;
            return page[0] != null && page[0].getEntriesAdapter().getCurrentList().stream().anyMatch(r -> r instanceof AdConfigModel);
        });
        RecyclerView list = page[0].getBinding().recyclerView;
        int position = page[0].getEntriesAdapter().getCurrentList().indexOf(
                page[0].getEntriesAdapter().getCurrentList().stream().filter(r -> r instanceof AdConfigModel).findFirst().get());
        list.scrollToPosition(position);
        // A holder exists for the position only after the list has laid the row out following the
        // scroll, so by then it has been bound.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        BindingViewHolder<?> row = (BindingViewHolder<?>) list.findViewHolderForAdapterPosition(position);
        // The ad row's binding is an ItemEntryAdviewBinding, and its bottom publisher view is the
        // slot returned.
        return ((ItemEntryAdviewBinding) row.binding).publisherAdViewBottom;
    }

    @Test
    public void anAdSlotShowsTheLoadedAdAndStaysHiddenWithoutOne() throws Exception {
        AdEvnetiaView filled = articleSlot(100001L);
        // A filled slot shows its inner ad view with exactly one child, the loaded ad.
        waitUntil(() -> filled.adView != null && filled.adView.getVisibility() == View.VISIBLE && filled.adView.getChildCount() == 1);

        BaseAdView.noFill = true;
        AdEvnetiaView empty = articleSlot(100002L);
        // With no event to wait for, the looper runs for a fixed 20 × 50 ms, one second of looper
        // time, before the slot is checked to be still hidden.
        for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(View.GONE, empty.adView.getVisibility());
        assertEquals(0, empty.adView.getChildCount());
    }
}
