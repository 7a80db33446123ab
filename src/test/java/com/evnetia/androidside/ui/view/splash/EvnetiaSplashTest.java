package com.evnetia.androidside.ui.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;

import unnamed.HomeFeedFragment;

import com.evnetia.androidside.LocalServerTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The launcher starts, gets the config and the version config from the local server, and opens the dashboard on its home feed. */
@RunWith(RobolectricTestRunner.class)
public class EvnetiaSplashTest extends LocalServerTest {
    @Test
    public void launcherGetsTheConfigAndOpensTheDashboard() throws Exception {
        ActivityController<EvnetiaSplash> controller = Robolectric.buildActivity(EvnetiaSplash.class).setup();
        EvnetiaSplash splash = controller.get();
        assertNotNull(splash.userProfileManager);
        SplashViewModel viewModel = splash.getViewModel();
        // the requests run on rxjava's io threads and post back to the main looper
        for (int i = 0; i < 100 && viewModel.initResult.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(viewModel.configData.getValue().getData().getFeatures().contains("zekiye"));
        assertNotNull(viewModel.versionConfig.getValue());
        // no user is logged in: the session step answers false without a request
        assertFalse(viewModel.initResult.getValue());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.evnetia.androidside.ui.view.dashboard.DashboardActivity", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // the dashboard opens on its home tab, whose feed comes from the local server
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        Fragment home = null;
        for (int i = 0; i < 100 && (home == null || ((HomeFeedFragment) home).getBinding() == null
                || ((HomeFeedFragment) home).getBinding().recyclerView.getAdapter() == null
                || ((HomeFeedFragment) home).getBinding().recyclerView.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            home = dashboard.getSupportFragmentManager().findFragmentByTag("home");
        }
        assertTrue(home instanceof HomeFeedFragment);
        assertTrue(home.isVisible());
        assertEquals(R.id.navigation_home, dashboard.getBinding().vNavigation.getSelectedItemId());
        assertTrue(((HomeFeedFragment) home).getBinding().recyclerView.getAdapter().getItemCount() > 0);
    }
}
