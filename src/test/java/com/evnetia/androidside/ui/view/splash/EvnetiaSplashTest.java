package com.evnetia.androidside.ui.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The launcher starts, gets the config and the version config from the local server, and opens the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class EvnetiaSplashTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.startAll();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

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
    }
}
