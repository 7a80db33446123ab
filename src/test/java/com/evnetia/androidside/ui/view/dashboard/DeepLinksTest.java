/*
 * Checks that each kind of site link and push payload reaches its screen with the right extras.
 * The first link goes the whole way through the system: the package manager resolves it to the
 * splash, whose started intent builds the dashboard kept in the static field. Every later link
 * calls handleIntentLink on that same dashboard through link, so those cases depend on that first
 * step. Some cases also change the server's store, verifying a newly registered user and marking a
 * message's notification seen.
 */
package com.evnetia.androidside.ui.view.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Base64;

import androidx.appcompat.app.AlertDialog;

import com.evnetia.androidside.LocalServerTest;
import com.evnetia.androidside.ui.view.GenericGameActivity;
import com.evnetia.androidside.ui.view.dashboard.category.feed.CategoryFeedActivity;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;
import com.evnetia.androidside.ui.view.dashboard.home.messages.ConversationsActivity;
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;
import com.evnetia.androidside.ui.view.dashboard.reels.ReelsActivity;
import com.evnetia.androidside.ui.view.dashboard.zekiye.ZekiyeActivity;
import com.evnetia.androidside.ui.view.splash.EvnetiaSplash;
import com.evnetia.androidside.ui.view.tag.TagArticlesActivity;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Links to the site open the app's screens through the dashboard, one case a kind of link. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinksTest extends LocalServerTest {
    /**
     * Assigned once inside the test and read by link, so link works only after the assignment.
     */
    private static DashboardActivity dashboard;

    /** The dashboard handles the link as when the system hands it a VIEW intent. */
    private static Intent link(String url, Class<?> screen) throws Exception {
        // The true flag is passed as given. When screen is null, the case is checked through its
        // side effect, such as a dialog, an outside start or a server change, rather than through
        // a started screen.
        dashboard.handleIntentLink(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), true);
        return screen == null ? null : started(dashboard, screen);
    }

    @Test
    public void eachKindOfLinkOpensItsScreen() throws Exception {
        String site = "https://www.newsroom.example";
        // the system hands a site link to the app's launcher, which passes it on to the dashboard
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(site + "/h/100001")).addCategory(Intent.CATEGORY_BROWSABLE);
        // The first activity resolved for a browsable VIEW of the site must be the splash, so the
        // manifest's intent filter is covered too.
        List<ResolveInfo> apps = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(view, 0);
        assertEquals(EvnetiaSplash.class.getName(), apps.get(0).activityInfo.name);
        // The splash gets the same intent, addressed to it by class name; the dashboard is built
        // from the intent the splash starts.
        EvnetiaSplash splash = open(EvnetiaSplash.class, view.setClassName(RuntimeEnvironment.getApplication(), apps.get(0).activityInfo.name));
        dashboard = open(DashboardActivity.class, started(splash, DashboardActivity.class));
        waitUntil(() -> dashboard.getBinding() != null);
        // A short article link opens the article with a one-element list of ids.
        assertEquals(List.of(100001L), started(dashboard, ArticleActivity.class).getSerializableExtra("ARTICLE_LEGACY_ID"));

        // An article address whose slug ends in its numeric id.
        assertEquals(List.of(100002L), link(site + "/haber/gundem/metro-duzenlemesi-100002", ArticleActivity.class).getSerializableExtra("ARTICLE_LEGACY_ID"));
        assertEquals("spor", link(site + "/etiket/spor", TagArticlesActivity.class).getStringExtra(TagArticlesActivity.EXTRA_TAG_NAME));
        assertEquals("/ekonomi-haberleri", link(site + "/ekonomi-haberleri", TagArticlesActivity.class).getStringExtra(TagArticlesActivity.EXTRA_ROUTE));
        assertEquals("okur", link(site + "/profil/okur", ProfileActivity.class).getStringExtra("USER_ALIAS"));
        link(site + "/zekiye", ZekiyeActivity.class);
        assertEquals(200003L, link(site + "/akis/derbi-golu-200003", ReelsActivity.class).getLongExtra("LEGACY_ID", 0));
        assertEquals("bilpop", link(site + "/bilpop", GenericGameActivity.class).getStringExtra(GenericGameActivity.EXTRA_TYPE));
        assertEquals("emojile", link(site + "/emojile", GenericGameActivity.class).getStringExtra(GenericGameActivity.EXTRA_TYPE));
        // a path that is a category's route in the config
        assertEquals("Gündem", new com.google.gson.Gson().fromJson(link(site + "/gundem", CategoryFeedActivity.class)
                .getStringExtra("ARTICLE_CATEGORY_DATA"), JsonObject.class).get("title").getAsString());

        // leaving the site asks first, then opens the address
        link(site + "/r?url=example.org/yazi", null);
        AlertDialog leave = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(leave.isShowing());
        leave.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent out = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.org/yazi"), out.getData());
        // an article address without a numeric id is not an article here: it opens outside
        link(site + "/haber/gundem/son-dakika", null);
        assertEquals(Uri.parse(site + "/haber/gundem/son-dakika"), shadowOf(dashboard).getNextStartedActivity().getData());

        // the e-mail verification link verifies the account on the server
        JsonObject user = server.store.register("yeni@evnetia.test", "yeni12345", "yeni");
        String id = user.get("_id").getAsString(), token = null;
        // Finds the verify token the store issued for the new user's id. The link then carries
        // that token, and the wait holds until the server marks the e-mail verified.
        for (Map.Entry<String, String> e : server.store.verifyTokens.entrySet()) if (e.getValue().equals(id)) token = e.getKey();
        link(site + "/auth/verify-email/" + token, null);
        waitUntil(() -> server.store.users.get(id).get("emailVerified").getAsBoolean());

        // an opened push's payload: a new message opens the conversations with its sender, and its notification is seen
        logIn("reader@evnetia.test", "reader123");
        NotificationsTest.as("commenter@evnetia.test", "POST", "conversations/create", "{\"recipient\":\"" + NotificationsTest.id("reader@evnetia.test") + "\",\"message\":\"Merhaba\"}");
        String pushId = NotificationsTest.as("reader@evnetia.test", "GET", "notifications", null).getAsJsonArray("data").get(0).getAsJsonObject().get("_id").getAsString();
        String sender = NotificationsTest.id("commenter@evnetia.test");
        // The push payload is URI-encoded JSON, then Base64 without line breaks, sent in the
        // additionalData query parameter.
        String payload = Uri.encode("{\"pushId\":\"" + pushId + "\",\"notificationType\":\"new_message\",\"info\":{\"user\":\"" + sender + "\"}}");
        // The seeded message leaves exactly one unseen notification. Opening its push must bring
        // the count to zero.
        assertEquals(1, NotificationsTest.unseen());
        String data = Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        Intent conversations = link(Uri.parse(site).buildUpon().appendQueryParameter("additionalData", data).build().toString(), ConversationsActivity.class);
        assertEquals(sender, conversations.getStringExtra("USER_ID"));
        waitUntil(() -> NotificationsTest.unseen() == 0);
        // a category's push opens that category
        String category = Base64.encodeToString(Uri.encode("{\"category\":\"gundem\"}").getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        assertEquals("50187b5d295c043264000144", new com.google.gson.Gson().fromJson(link(Uri.parse(site).buildUpon()
                .appendQueryParameter("additionalData", category).build().toString(), CategoryFeedActivity.class)
                .getStringExtra("ARTICLE_CATEGORY_DATA"), JsonObject.class).get("id").getAsString());
    }
}
