package com.evnetia.androidside.push;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.LocalServerTest;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.GeneralSettingActivity;
import com.google.gson.JsonObject;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.api.HuaweiApiAvailability;

import localserver.RecoRoutes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device's push token is registered with the user on login and without one on logout (a Huawei device here). */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest extends LocalServerTest {
    private static final String TOKEN = "hms-token-of-this-device";

    @Before
    public void device() throws Exception {
        HuaweiApiAvailability.available = true;
        HmsInstanceId.token = TOKEN;
    }

    @After
    public void noDevice() {
        HuaweiApiAvailability.available = false;
        HmsInstanceId.token = null;
    }

    /** The first registration builds the clients of both senders, which is slow here: waits longer than waitUntil. */
    private static void patiently(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 4 && !done.getAsBoolean(); i++) try { waitUntil(done); } catch (AssertionError e) { if (i == 3) throw e; }
    }

    /** The user the server holds the token for: "" while it has none, null while the token is not registered. */
    private static String registeredUser() {
        JsonObject reg = server.routes(RecoRoutes.class).deviceTokens.get(TOKEN);
        return reg == null ? null : reg.get("userId").isJsonNull() ? "" : reg.get("userId").getAsString();
    }

    @Test
    public void loginRegistersTheTokenWithTheUserAndLogoutWithout() throws Exception {
        logIn("reader@evnetia.test", "reader123");
        String id = server.store.userByEmail("reader@evnetia.test").get("_id").getAsString();
        patiently(() -> id.equals(registeredUser()));

        GeneralSettingActivity settings = open(GeneralSettingActivity.class, null);
        RecyclerView list = settings.binding.recyclerView;
        tapRow(list, 5);
        // the SDK's registration may name its anonymous id ("a_..."), the app's none
        patiently(() -> registeredUser() != null && !id.equals(registeredUser()));
        assertEquals(false, component().userProfileManagerProvider.get().isUserLogin());
    }
}
