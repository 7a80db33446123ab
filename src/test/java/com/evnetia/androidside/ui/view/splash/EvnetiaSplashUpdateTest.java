/*
 * Tests the splash when the server offers a newer version and an active campaign. Before the
 * activity starts, the test adds a soft-update entry for version 1.1 and an active splash campaign
 * to the local server's seed. It then opens the splash and waits for the init result. It expects
 * an alert with the soft update message, the campaign taken as active, and no next activity until
 * the main looper advances 3 seconds, after which the dashboard starts.
 */
package com.evnetia.androidside.ui.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evnetia.androidside.LocalServerTest;
import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import localserver.ContentRoutes;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The splash with a newer version and an active campaign in the server's seed (the app reads the config as it starts). */
@RunWith(RobolectricTestRunner.class)
public class EvnetiaSplashUpdateTest extends LocalServerTest {
    @BeforeClass
    public static void seedAnUpdateAndACampaign() {
        JsonObject seed = server.routes(ContentRoutes.class).seed();
        seed.getAsJsonArray("versions").add(JsonParser.parseString("{\"client\":\"android\",\"version\":\"1.1\",\"type\":\"soft\",\"update_url\":\"\"}"));
        // The start and end dates bracket the current time, so the campaign counts as active.
        seed.getAsJsonObject("config").getAsJsonArray("splashes").add(JsonParser.parseString("{\"isActive\":true,\"campaignName\":\"Kampanya\","
                + "\"startDate\":\"2020-01-01T00:00:00.000Z\",\"endDate\":\"2099-12-31T23:59:59.000Z\",\"imageUrl\":\"https://static.media.example/kampanya.jpg\",\"durationInMS\":3000}"));
    }

    @Test
    public void aNewerSoftVersionShowsTheUpdateDialogAndTheCampaignHoldsTheDashboardForItsDuration() throws Exception {
        EvnetiaSplash splash = open(EvnetiaSplash.class, null);
        waitUntil(() -> splash.getViewModel().initResult.getValue() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.soft_update_message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Kampanya", splash.activeCampaign.getCampaignName());
        // The campaign holds the dashboard back even though init has finished.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advancing the looper clock by the campaign's durationInMS of 3000 releases the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(DashboardActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
