/*
 * Drives the dashboard's notification and message badges and the notifications list under
 * Robolectric, against the local server. Other users' actions go through `as`, which issues that
 * user's token straight from the server's store and calls the REST API with OkHttp. This puts
 * notifications on the server before the logged-in user opens any screen. `dashboard` and
 * `notifications` build the activities and wait for their data. `unseen` reads the server's unread
 * count through the app's own notification service. Each test creates server state first, then
 * logs in, opens screens, and compares what they show with what the server reports.
 */
package com.evnetia.androidside.ui.view.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.LocalServerTest;
import com.evnetia.androidside.R;
import com.evnetia.androidside.api.INotificationService;
import com.evnetia.androidside.ui.model.notification.NotificationModel;
import com.evnetia.androidside.ui.model.notification.UserNotificationTypes;
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesActivity;
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.notification.UserNotificationsActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import localserver.LocalServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityDashboardBinding;

/** The notification and message badges and the notifications screen, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends LocalServerTest {
    /**
     * Looks up the stored user document by email and returns its `_id` string, which the tests use
     * in request bodies and paths that name another user.
     */
    static String id(String email) {
        return server.store.userByEmail(email).get("_id").getAsString();
    }

    /** What another user does on their own device: an API call with their token. */
    static JsonObject as(String email, String method, String path, String json) throws Exception {
        // A fresh auth token is issued from the server's store on every call, so acting as another
        // user needs no login screen or password.
        String token = server.store.issueTokens(id(email)).get("authToken").getAsString();
        // The base address comes from the system property keyed by LocalServer.SETTING, then the
        // API prefix, then the relative path; a null json sends no body, as the DELETE calls need.
        Request request = new Request.Builder().url(System.getProperty(LocalServer.SETTING) + LocalServer.API + path)
                .header("Authorization", "Bearer " + token)
                .method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json"))).build();
        // The body is read before the status check so that a failing call fails the assertion with
        // the server's reply as its message; the try block closes the response either way.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String body = response.body().string();
            assertTrue(body, response.isSuccessful());
            // Every successful reply must be a JSON object, or parsing throws here.
            return JsonParser.parseString(body).getAsJsonObject();
        }
    }

    static int unseen() {
        // Goes through the app's injected service rather than raw HTTP, so the count is the one
        // the app itself gets; blockingGet waits for the server's answer.
        INotificationService service = component().notificationServiceProvider.get();
        return service.getNotificationsUnreadCount().blockingGet().getCount();
    }

    static DashboardActivity dashboard() throws Exception {
        // setup() runs the activity through create, start and resume; the wait covers a binding
        // that is only set after setup returns.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitUntil(() -> dashboard.getBinding() != null);
        return dashboard;
    }

    static UserNotificationsActivity notifications(DashboardActivity dashboard) throws Exception {
        // Under Robolectric the click only records the started intent; `started` returns that
        // intent and the list activity is built from it by hand.
        dashboard.getBinding().goNotifications.performClick();
        UserNotificationsActivity list = Robolectric.buildActivity(UserNotificationsActivity.class,
                started(dashboard, UserNotificationsActivity.class)).setup().get();
        // Waits for at least one row, so the caller must first create at least one notification
        // for the logged-in user, or this wait fails.
        waitUntil(() -> list.adapter.getItemCount() > 0);
        return list;
    }

    @Test
    public void badgesShowTheServersUnreadCounts() throws Exception {
        // The assertions below expect the follow and the conversation to give the reader two
        // notifications and one unread message.
        as("commenter@evnetia.test", "POST", "social/me/following", "{\"target\":\"" + id("reader@evnetia.test") + "\"}");
        as("commenter@evnetia.test", "POST", "conversations/create", "{\"recipient\":\"" + id("reader@evnetia.test") + "\",\"message\":\"Merhaba\"}");
        logIn("reader@evnetia.test", "reader123");
        DashboardActivity dashboard = dashboard();
        // The counts arrive after the dashboard has loaded, so they are polled rather than read at
        // once.
        waitUntil(() -> dashboard.getNotificationCount() == 2 && dashboard.getMessageCount() == 1);
        ActivityDashboardBinding b = dashboard.getBinding();
        assertEquals(View.VISIBLE, b.ivNotificationBadge.getVisibility());
        // Both subtitles use the same wording, the count followed by one fixed word.
        assertEquals("2 bildirim", b.infSubTitleNotification.getText().toString());
        assertEquals(View.VISIBLE, b.ivMessageBadge.getVisibility());
        assertEquals("1 bildirim", b.infSubTitleMessage.getText().toString());
        // The profile badge shows the sum of both counts: 2 + 1 = 3.
        assertEquals("3", b.tvNotificationBadgeProfile.getText().toString());
    }

    @Test
    public void listPagesReportsTheShownAsSeenAndTapsOpenTheArticleAndTheProfile() throws Exception {
        String editor = id("editor@evnetia.test");
        // This favourite becomes the editor's oldest notification.
        as("commenter@evnetia.test", "POST", "favorites/article/64b000000000000000000001", "{}");
        // Forty follow-then-unfollow rounds leave forty follow notifications, 41 with the
        // favourite, which is more than the first page of 40 holds. The favourite, being oldest,
        // only arrives with page 2.
        for (int i = 0; i < 40; i++) {
            as("commenter@evnetia.test", "POST", "social/me/following", "{\"target\":\"" + editor + "\"}");
            as("commenter@evnetia.test", "DELETE", "social/me/following/" + editor, null);
        }
        logIn("editor@evnetia.test", "editor123");
        UserNotificationsActivity list = notifications(dashboard());
        // The first page holds exactly 40 rows.
        assertEquals(40, list.adapter.getItemCount());
        RecyclerView rv = list.findViewById(R.id.rv_notifications);
        // Bringing the last loaded row into view makes the list ask for the next page, which adds
        // the 41st row.
        rv.scrollToPosition(39);
        waitUntil(() -> list.adapter.getItemCount() == 41);
        // the rows shown whole are told to the server in batches; once the list is still, the
        // server counts as unseen all that were not told to it
        waitUntil(() -> list.adapter.getItems().stream().anyMatch(n -> n.isServiceDirty()));
        for (int i = 0; i < 20; i++) waitUntil(() -> true);
        // The expected unseen count is 41 minus the rows that carry the dirty flag: with 3 such
        // rows, the server must report 38.
        waitUntil(() -> unseen() == 41 - list.adapter.getItems().stream().filter(n -> n.isServiceDirty()).count());
        // the oldest, on page 2: the favourite of the editor's article opens the article
        rv.scrollToPosition(40);
        // Idling the main looper lets the RecyclerView lay out the scrolled-to row; without it the
        // view holder lookup below can return null.
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(40).itemView.performClick();
        // The article screen receives its list of legacy ids as a serializable extra, here a
        // one-element list.
        assertEquals(java.util.List.of(100001L), started(list, ArticleActivity.class).getSerializableExtra("ARTICLE_LEGACY_ID"));
        rv.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 0 is the newest row, the last follow by the commenter, and it opens that user's
        // profile.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(id("commenter@evnetia.test"), started(list, ProfileActivity.class).getStringExtra(ProfileActivity.USER_ID));
    }

    @Test
    public void tapsOpenTheCommentThreadAndTheConversation() throws Exception {
        // A comment on the article and a reply to it give the commenter a reply notification; both
        // ids are read from the reply's data._id.
        String comment = as("commenter@evnetia.test", "POST", "comments", "{\"articleId\":\"64b000000000000000000001\",\"comment\":\"Güzel haber\"}")
                .getAsJsonObject("data").get("_id").getAsString();
        String reply = as("reader@evnetia.test", "POST", "comments", "{\"replyTo\":\"" + comment + "\",\"comment\":\"Katılıyorum\"}")
                .getAsJsonObject("data").get("_id").getAsString();
        // The conversation gives the second and newest notification.
        as("reader@evnetia.test", "POST", "conversations/create", "{\"recipient\":\"" + id("commenter@evnetia.test") + "\",\"message\":\"Selam\"}");
        logIn("commenter@evnetia.test", "commenter123");
        UserNotificationsActivity list = notifications(dashboard());
        // Exactly two rows: the conversation at 0 and the reply at 1.
        waitUntil(() -> list.adapter.getItemCount() == 2);
        RecyclerView rv = list.findViewById(R.id.rv_notifications);
        // The reply row opens the comment thread with the article's legacy id, the parent comment
        // and the reply as the child to show.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent thread = started(list, CommentActivity.class);
        assertEquals(100001L, thread.getLongExtra("arg_legacy_id", 0));
        assertEquals(comment, thread.getStringExtra("arg_comment_id"));
        assertEquals(reply, thread.getStringExtra("arg_child_comment_id"));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The messages screen is built from the intent the tap recorded and must load the
        // conversation's message from the server.
        MessagesActivity messages = Robolectric.buildActivity(MessagesActivity.class, started(list, MessagesActivity.class)).setup().get();
        waitUntil(() -> messages.chatMessages.stream().anyMatch(m -> "Selam".equals(m.getText())));
    }

    @Test
    public void aTapOnTheLikeOfAnArticleThatIsGoneOpensNothing() throws Exception {
        // A real favourite gives the editor at least one row, which the wait in `notifications`
        // needs.
        as("commenter@evnetia.test", "POST", "favorites/article/64b000000000000000000001", "{}");
        logIn("editor@evnetia.test", "editor123");
        UserNotificationsActivity list = notifications(dashboard());
        // A local like row whose two trailing fields are null is put on top, then the adapter is
        // told to rebind.
        list.adapter.getItems().add(0, new NotificationModel("gone", UserNotificationTypes.ARTICLE_LIKE.getType(), "seen", "2024-05-01T10:00:00.000Z", null, null));
        list.adapter.notifyDataSetChanged();
        while (shadowOf(list).getNextStartedActivity() != null) ;
        tapRow(list.findViewById(R.id.rv_notifications), 0);
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void readAllClearsTheCounts() throws Exception {
        String unverified = id("unverified@evnetia.test");
        as("editor@evnetia.test", "POST", "social/me/following", "{\"target\":\"" + unverified + "\"}");
        as("reader@evnetia.test", "POST", "social/me/following", "{\"target\":\"" + unverified + "\"}");
        as("reader@evnetia.test", "POST", "conversations/create", "{\"recipient\":\"" + unverified + "\",\"message\":\"Hoş geldin\"}");
        logIn("unverified@evnetia.test", "unverified123");
        DashboardActivity dashboard = dashboard();
        waitUntil(() -> dashboard.getNotificationCount() == 3 && dashboard.getMessageCount() == 1);
        UserNotificationsActivity list = notifications(dashboard);
        TextView readAll = list.findViewById(R.id.tv_read_all);
        readAll.performClick();
        // Read-all must clear the unseen state of every row in the list.
        waitUntil(() -> list.adapter.getItems().stream().noneMatch(n -> n.isUnseen()));
        assertEquals(0, unseen());
        // The message count, read through the app's message service, must drop to zero as well.
        assertEquals(0, (int) component().messageServiceProvider.get().count("").blockingGet().getData());
        // The dashboard's badges follow without the dashboard being reopened.
        waitUntil(() -> dashboard.getNotificationCount() == 0 && dashboard.getMessageCount() == 0);
        // The read-all link hides once nothing is unread.
        assertEquals(View.GONE, readAll.getVisibility());
    }
}
