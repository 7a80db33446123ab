/*
 * Drives a dashboard through its first-start coach-marks against the local server and checks that
 * they are not offered again. introOf runs the main looper until the home feed's list has rows and
 * then looks the intro up by its tag. The test clicks through the intro and the showcase, then
 * builds a second dashboard, which must find the seen state the first one set.
 */
package com.evnetia.androidside.ui.view.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import unnamed.HomeFeedFragment;
import unnamed.ShowCaseDialog;
import unnamed.ShowcaseFragment;

import com.evnetia.androidside.R;

import com.evnetia.androidside.LocalServerTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** On a first start the dashboard shows the coach-marks' intro over the loaded home feed; its button starts the coach-marks, shown until skipped or finished, then never again. */
@RunWith(RobolectricTestRunner.class)
public class CoachMarksTest extends LocalServerTest {
    /** The coach-marks' intro once the home feed has loaded, or null. */
    private static Fragment introOf(DashboardActivity dashboard) throws InterruptedException {
        // Up to 100 passes of 50 ms each, about five seconds. If the feed never fills, the loop
        // simply ends and the lookup below still runs, so a null result can mean either no intro
        // or no feed.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            // Idling runs the work that the server's responses posted to the main thread, so the
            // fragment, its binding and its adapter can appear between passes.
            shadowOf(Looper.getMainLooper()).idle();
            HomeFeedFragment home = (HomeFeedFragment) dashboard.getSupportFragmentManager().findFragmentByTag("home");
            if (home != null && home.getBinding() != null && home.getBinding().recyclerView.getAdapter() != null
                    && home.getBinding().recyclerView.getAdapter().getItemCount() > 0) {
                break;
            }
        }
        // One more idle, so that a dialog shown after the feed's last pass is committed before the
        // tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard.getSupportFragmentManager().findFragmentByTag("show_case_intro");
    }

    @Test
    public void firstStartShowsTheIntroThenTheCoachMarksUntilSkipped() throws Exception {
        DashboardActivity first = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ShowCaseDialog intro = (ShowCaseDialog) introOf(first);
        assertTrue(intro != null && intro.isAdded());
        intro.requireView().findViewById(R.id.start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(first.getSupportFragmentManager().findFragmentByTag("show_case_intro"));
        ShowcaseFragment showcase = (ShowcaseFragment) first.getSupportFragmentManager().findFragmentByTag("showcase");
        assertTrue(showcase != null && showcase.isAdded());
        assertEquals(3, showcase.getShowcaseItems().size());
        // the first mark's bubble, placed beside its target, stays on the screen
        View bubble = showcase.getBinding().messageHolder;
        int start = ((ViewGroup.MarginLayoutParams) bubble.getLayoutParams()).getMarginStart();
        // The margin start plus the bubble's width must fit within the showcase root's width, so
        // the bubble is cut off on neither side.
        assertTrue(start >= 0 && start + bubble.getWidth() <= showcase.getBinding().root.getWidth());
        showcase.getBinding().skip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Skipping counts as having seen every mark, not just the first.
        assertTrue(showcase.getViewModel().allSeen());
        assertNull(first.getSupportFragmentManager().findFragmentByTag("showcase"));

        // A fresh activity in the same app. With allSeen set by the skip, neither the intro nor
        // the showcase is added.
        DashboardActivity second = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertNull(introOf(second));
        assertNull(second.getSupportFragmentManager().findFragmentByTag("showcase"));
    }
}
