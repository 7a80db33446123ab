/*
 * Each test starts with HMS marked available and given a fixed token, reruns the SDK's two
 * initializers for the current application, and waits until the SDK holds that token as its push
 * token; the After hook clears those statics and the SDK's provider component. One test delivers a
 * data message carrying a deeplink and follows the notification's tap through the SDK's activity,
 * the splash and the dashboard to the article; the other fetches remote config.
 */
package com.evnetia.androidside.obsalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.evnetia.androidside.LocalServerTest;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;
import com.evnetia.androidside.ui.view.splash.EvnetiaSplash;
import com.google.gson.Gson;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.push.RemoteMessage;
import com.obsalio.NMInitializer;
import com.obsalio.NMSDKModule;
import com.obsalio.Obsalio;
import com.obsalio.ObsalioActivityPushDoNothing;
import com.obsalio.RemoteConfigEntry;
import com.obsalio.callbacks.NMRemoteConfigCallback;
import com.obsalio.data.RemoteConfigEntryType;
import com.obsalio.nmhms.NMHMSProviderInitializer;
import com.obsalio.nmhms.NMHuaweiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Obsalio SDK on a Huawei device (HMS push through the stand-in) against the local server. */
@RunWith(RobolectricTestRunner.class)
public class ObsalioTest extends LocalServerTest {
    @Before
    public void huaweiDevice() throws Exception {
        HuaweiApiAvailability.available = true;
        HmsInstanceId.token = "hms-token-1";
        // App Startup runs each initializer once a process, and keeps that record over Robolectric's
        // tests: the SDK's start runs again for this test's app, as its initializers do.
        Application app = RuntimeEnvironment.getApplication();
        new NMInitializer().create(app);
        new NMHMSProviderInitializer().create(app);
        // Waiting for the token makes sure the SDK's startup has finished registering with HMS
        // before the test body runs.
        waitUntil(() -> "hms-token-1".equals(NMSDKModule.getStateManager().getIdentifiers().getPushToken()));
    }

    @After
    public void noHuawei() {
        HuaweiApiAvailability.available = false;
        HmsInstanceId.token = null;
        // Nulled so that the next test's initializers start without this test's provider
        // component.
        Obsalio.nmProviderComponent = null;
    }

    @Test
    public void aPushWithAnArticleLinkOpensThatArticle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // t becomes the notification title asserted below, and the /h/100002 path of the deeplink
        // action names the article expected at the end.
        Map<String, String> data = Map.of("_nm", "{\"pid\":\"p1\",\"piid\":\"p1-1\",\"t\":\"Son dakika\","
                + "\"m\":\"Haberin ayrıntıları\",\"a\":{\"tp\":\"deeplink\",\"v\":\"https://www.newsroom.example/h/100002\"}}");
        // The service is created through Robolectric so its lifecycle runs before it receives the
        // message, which also carries the data serialized as JSON.
        Robolectric.setupService(NMHuaweiService.class).onMessageReceived(new RemoteMessage(data, new Gson().toJson(data), "hms"));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The notification is posted asynchronously, so the test waits until exactly one has been
        // posted.
        waitUntil(() -> shadowOf(notifications).getAllNotifications().size() == 1);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Son dakika", shown.extras.getString(Notification.EXTRA_TITLE));

        // Creating the SDK's activity with the content intent's saved intent replays the tap, and
        // the launch it starts is read from the application's queue.
        Robolectric.buildActivity(ObsalioActivityPushDoNothing.class, shadowOf(shown.contentIntent).getSavedIntent()).create();
        Intent[] launch = new Intent[1];
        waitUntil(() -> launch[0] != null || (launch[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(EvnetiaSplash.class.getName(), launch[0].getComponent().getClassName());
        EvnetiaSplash splash = open(EvnetiaSplash.class, launch[0]);
        // started passes over other starts, so the chain follows only the dashboard and then the
        // ArticleActivity, whose extra must hold just the linked id.
        DashboardActivity dashboard = open(DashboardActivity.class, started(splash, DashboardActivity.class));
        assertEquals(List.of(100002L), started(dashboard, ArticleActivity.class).getSerializableExtra("ARTICLE_LEGACY_ID"));
    }

    @Test
    public void theRemoteConfigReachesTheApp() throws Exception {
        List<HashMap<String, RemoteConfigEntry>> got = new java.util.ArrayList<>();
        Obsalio.fetchRemoteConfig(new NMRemoteConfigCallback() {
            @Override
            public void onRemoteConfigFetched(HashMap<String, RemoteConfigEntry> remoteConfigs) {
                got.add(remoteConfigs);
            }

            @Override
            public void onRemoteConfigError(String message) {
                fail(message);
            }
        });
        // The callback may arrive only after the looper runs, so the result is collected in a list
        // and waited for.
        waitUntil(() -> !got.isEmpty());
        RemoteConfigEntry zekiye = got.get(0).get("zekiye_enabled");
        assertEquals(RemoteConfigEntryType.BOOLEAN, zekiye.getType());
        assertEquals(Boolean.TRUE, zekiye.getValue());
        // the server's A/B option for this device (by its id) overrides the banner's text
        String device = NMSDKModule.getStateManager().getIdentifiers().getDeviceId();
        // floorMod keeps the choice at 0 or 1 even for negative hashes: floorMod(-7, 2) is 1,
        // where -7 % 2 would be -1, and 1 selects the first text.
        assertEquals(Math.floorMod(device.hashCode(), 2) == 1 ? "Yeni görünümü deneyin" : "Günün öne çıkanları",
                got.get(0).get("home_banner_text").getValue());
    }
}
