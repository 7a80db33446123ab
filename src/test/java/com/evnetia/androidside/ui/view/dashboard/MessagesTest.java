/*
 * Drives the messaging screens against the local server: opening a conversation from the list,
 * starting a new one from the user search, and deleting one. The helpers open the conversations
 * list from the dashboard and replay a started intent into a MessagesActivity. held asks the
 * server, through the app's message service, which conversation it now holds, so each test checks
 * both the screen and the server. Messages from other users are seeded through
 * NotificationsTest.as before the logged-in user opens the list.
 */
package com.evnetia.androidside.ui.view.dashboard;

import static com.evnetia.androidside.ui.view.dashboard.NotificationsTest.as;
import static com.evnetia.androidside.ui.view.dashboard.NotificationsTest.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.LocalServerTest;
import com.evnetia.androidside.R;
import com.evnetia.androidside.api.messaging.ConversationData;
import com.evnetia.androidside.ui.view.dashboard.home.messages.ConversationsActivity;
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Conversations and messages against the local server, from the dashboard's messages entry. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends LocalServerTest {
    private static ConversationsActivity conversations() throws Exception {
        DashboardActivity dashboard = NotificationsTest.dashboard();
        dashboard.getBinding().goMessage.performClick();
        ConversationsActivity list = Robolectric.buildActivity(ConversationsActivity.class, started(dashboard, ConversationsActivity.class)).setup().get();
        // Ready once the adapter exists or the empty-list view is visible; 0 is View.VISIBLE's
        // value.
        waitUntil(() -> list.getConversationAdapter() != null || list.getBinding().vNoMessages.getVisibility() == 0);
        return list;
    }

    private static MessagesActivity opened(Activity from) throws Exception {
        MessagesActivity messages = Robolectric.buildActivity(MessagesActivity.class, started(from, MessagesActivity.class)).setup().get();
        // Idling lets the new activity's posted work run before the test reads its state.
        shadowOf(Looper.getMainLooper()).idle();
        return messages;
    }

    private static boolean shows(MessagesActivity messages, String text) {
        // True when any loaded chat message has exactly this text.
        return messages.chatMessages.stream().anyMatch(m -> text.equals(m.getText()));
    }

    /** The conversation with the user as the server holds it for the logged-in user (null: none). */
    private static ConversationData held(String userId) {
        // The blocking call reads the server's current state; the empty first argument is passed
        // as given.
        return component().messageServiceProvider.get().findConversation("", userId, true).blockingGet().getData();
    }

    private static void send(MessagesActivity messages, String text) {
        messages.binding.writingMessageArea.setText(text);
        messages.binding.sendMessage.performClick();
    }

    @Test
    public void aConversationOpensAndASentMessageIsHeldAndShown() throws Exception {
        as("reader@evnetia.test", "POST", "conversations/create", "{\"recipient\":\"" + id("editor@evnetia.test") + "\",\"message\":\"Merhaba\"}");
        logIn("editor@evnetia.test", "editor123");
        ConversationsActivity list = conversations();
        RecyclerView rv = list.getBinding().messageRecyclerView;
        // Exactly one conversation: the one the reader's seeded message created.
        assertEquals(1, rv.getAdapter().getItemCount());
        // sent today: the weekday and time, as the messages screen dates its messages
        String time = ((android.widget.TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_conversation_time)).getText().toString();
        // The time must be a word of letters, a space, then two-digit hours and minutes. The
        // label's text serves as the failure message.
        assertTrue(time, time.matches("\\p{L}+ \\d\\d:\\d\\d"));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        MessagesActivity messages = opened(list);
        waitUntil(() -> shows(messages, "Merhaba"));
        assertEquals("Mehmet Okur", messages.binding.userNameMessage.getText().toString());
        send(messages, "Nasılsın?");
        waitUntil(() -> shows(messages, "Nasılsın?"));
        assertTrue(shows(messages, "Merhaba"));
        // Index 0 of the held messages is expected to be the reply just sent.
        assertEquals("Nasılsın?", held(id("reader@evnetia.test")).getMessages().get(0).getText());
    }

    @Test
    public void aNewConversationStartsFromTheUserSearchAndAnEmptyMessageIsNotSent() throws Exception {
        logIn("commenter@evnetia.test", "commenter123");
        ConversationsActivity list = conversations();
        // no user matches: the server's 404 shows the "no users" label
        list.getBinding().searchAreaFollower.setText("zzyx");
        waitUntil(() -> list.getBinding().tvNoUsersSearch.getVisibility() == View.VISIBLE);
        list.getBinding().searchAreaFollower.setText("okur");
        waitUntil(() -> list.getUserSearchAdapter() != null && list.getUserSearchAdapter().getItemCount() == 1);
        RecyclerView rv = list.getBinding().searchUserRecylerView;
        // Idling lets the search results' row be laid out before its holder is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        MessagesActivity messages = opened(list);
        // A conversation that is not yet on the server has no id.
        assertNull(messages.currentUIModel.getId());
        send(messages, "");
        // An empty text is sent, and a second of the looper is idled to let any request go out.
        // Afterwards the server must still hold no conversation.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertNull(held(id("reader@evnetia.test")));
        send(messages, "İlk mesajım");
        waitUntil(() -> shows(messages, "İlk mesajım"));
        assertEquals("İlk mesajım", held(id("reader@evnetia.test")).getMessages().get(0).getText());
    }

    @Test
    public void deleteRemovesTheSelectedConversationOnTheServer() throws Exception {
        logIn("unverified@evnetia.test", "unverified123");
        as("editor@evnetia.test", "POST", "conversations/create", "{\"recipient\":\"" + id("unverified@evnetia.test") + "\",\"message\":\"Silinecek\"}");
        ConversationsActivity list = conversations();
        RecyclerView rv = list.getBinding().messageRecyclerView;
        // A long click selects the row, which the delete button then acts on.
        rv.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        list.getBinding().selectedDeleteMessage.performClick();
        waitUntil(() -> rv.getAdapter().getItemCount() == 0);
        // Once the list is empty, the server no longer holds a conversation with the other user.
        assertNull(held(id("editor@evnetia.test")));
    }
}
