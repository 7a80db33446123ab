package com.evnetia.androidside.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evnetia.androidside.api.misc.ConfigResponse;

import com.evnetia.androidside.LocalServerTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application from the manifest starts, injected, and reads its config from the local server. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends LocalServerTest {
    @Test
    public void appStartsInjectedAndGetsTheConfig() {
        EvnetiaApp app = (EvnetiaApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.userProfileManager);
        assertNotNull(app.themeManager);
        assertSame(app, EvnetiaApp.AppContextHolder.getAppContext());
        ConfigResponse config = app.homeDataSource.getConfig().blockingGet();
        assertTrue(config.getData().getFeatures().contains("zekiye"));
        // the fetched config is kept for the splash's cache-only read
        assertTrue(app.homeDataSource.getConfigOnlyCache().blockingGet().getData().getFeatures().contains("zekiye"));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
