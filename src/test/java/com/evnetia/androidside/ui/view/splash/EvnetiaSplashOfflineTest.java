/*
 * Checks the splash screen's offline path and its recovery. Before any test runs, a free port is
 * found and released, and its address is stored in the system property named by
 * LocalServer.SETTING. With nothing listening there, the splash's requests fail. It shows a
 * "Tekrar dene" view and starts no activity. The test then starts a seeded local server on that
 * same port, clicks retry and expects the dashboard to be started.
 */
package com.evnetia.androidside.ui.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.net.ServerSocket;
import java.util.ArrayList;

import localserver.LocalServer;
import localserver.Routes;
import localserver.Store;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** With the server out of reach the splash shows its error with a retry action; retry goes on once the server answers. */
@RunWith(RobolectricTestRunner.class)
public class EvnetiaSplashOfflineTest {
    private static int port;
    private static LocalServer server;

    @BeforeClass
    public static void pointAtANonAnsweringPort() throws Exception {
        // Port 0 makes the OS pick a free port, and the socket closes at the end of the try, so
        // connections are refused until the server binds the same port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty(LocalServer.SETTING, "http://127.0.0.1:" + port);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        if (server != null) server.shutdown();
    }

    @Test
    public void errorThenRetryOpensTheDashboard() throws Exception {
        EvnetiaSplash splash = Robolectric.buildActivity(EvnetiaSplash.class).setup().get();
        View retry = waitFor(splash, () -> findText(splash.getWindow().getDecorView(), "Tekrar dene"));
        assertNotNull("no retry action shown", retry);
        assertNull(shadowOf(splash).getNextStartedActivity());

        Store store = Store.seeded();
        server = new LocalServer(store);
        for (Routes r : Routes.all(store)) server.with(r);
        server.start(port);
        // The server is started before the click, so the retried requests reach it.
        retry.performClick();
        Intent next = waitFor(splash, () -> shadowOf(splash).getNextStartedActivity());
        assertEquals("com.evnetia.androidside.ui.view.dashboard.DashboardActivity", next.getComponent().getClassName());
    }

    private interface Probe<T> {
        T get();
    }

    // the requests run on rxjava's io threads and post back to the main looper
    private static <T> T waitFor(EvnetiaSplash splash, Probe<T> probe) throws InterruptedException {
        T value = null;
        // Up to 200 tries 50 ms apart, about 10 seconds; the assignment in the condition ends the
        // loop at the first non-null value, and null is returned if none comes.
        for (int i = 0; i < 200 && (value = probe.get()) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return value;
    }

    private static View findText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose text contains the string, ignoring case; only the first match is
        // used.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }
}
