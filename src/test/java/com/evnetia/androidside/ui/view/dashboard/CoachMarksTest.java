package com.evnetia.androidside.ui.view.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import unnamed.HomeFeedFragment;
import unnamed.ShowcaseFragment;

import com.evnetia.androidside.LocalServerTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dashboard shows its coach-marks over the loaded home feed until they are skipped or finished, then never again. */
@RunWith(RobolectricTestRunner.class)
public class CoachMarksTest extends LocalServerTest {
    /** The coach-marks fragment once the home feed has loaded, or null. */
    private static Fragment showcaseOf(DashboardActivity dashboard) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            HomeFeedFragment home = (HomeFeedFragment) dashboard.getSupportFragmentManager().findFragmentByTag("home");
            if (home != null && home.getBinding() != null && home.getBinding().recyclerView.getAdapter() != null
                    && home.getBinding().recyclerView.getAdapter().getItemCount() > 0) {
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard.getSupportFragmentManager().findFragmentByTag("showcase");
    }

    @Test
    public void coachMarksShowOnceUntilSkipped() throws Exception {
        DashboardActivity first = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ShowcaseFragment showcase = (ShowcaseFragment) showcaseOf(first);
        assertTrue(showcase != null && showcase.isAdded());
        assertEquals(3, showcase.getShowcaseItems().size());
        showcase.getBinding().skip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(showcase.getViewModel().allSeen());
        assertNull(first.getSupportFragmentManager().findFragmentByTag("showcase"));

        DashboardActivity second = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertNull(showcaseOf(second));
    }
}
