package com.evnetia.androidside;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource package that aapt builds is the one that Robolectric loads, with the app's R. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void appResourcesResolve() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Evnetia", app.getString(R.string.app_name));
        assertEquals("com.evnetia.androidside", app.getPackageName());
    }
}
