/*
 * Drives CommentActivity under Robolectric against the local server and checks both what the
 * screen's adapters show and what the server holds afterwards. The helpers do four jobs: open the
 * screen by legacy id, pull the comment texts out of an adapter, find a popular-list row by its
 * text and scroll it into view, and open a row's menu sheet. The server-side checks call the
 * reaction service from the app component and block on each reply. Tests that write log in first,
 * because a guest's write is sent to the login screen instead. The asserted texts, ids and like
 * counts all come from the server's starting data.
 */
package com.evnetia.androidside.ui.view.dashboard.home.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.LocalServerTest;
import com.evnetia.androidside.R;
import com.evnetia.androidside.api.IReactionService;
import com.evnetia.androidside.api.common.CommentModel;
import com.evnetia.androidside.api.common.CreateComment;
import com.evnetia.androidside.ui.view.login.LoginActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.BindingViewHolder;
import unnamed.CommentHolderCommentParentBinding;
import unnamed.CommentListAdapter;
import unnamed.CommentMoreDialogFragment;
import unnamed.ListItem;

/** The comment screen of an article against the local server: its lists, writing, likes and each row's menu. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest extends LocalServerTest {
    /**
     * Server-side id of the article that legacy id 100001 opens. serverTexts and the comment
     * created in the menu test use it, so the screen and the direct service calls look at the same
     * comment set.
     */
    private static final String ARTICLE = "64b000000000000000000001";

    /** An article's comments, opened as the article page opens them (arg_legacy_id); popular order first. */
    private static CommentActivity open(long legacyId, boolean hasComments) throws Exception {
        // The legacy id travels under the same extra key the article page uses, so the screen
        // resolves the article itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("arg_legacy_id", legacyId);
        CommentActivity screen = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        // Waits until the view model holds a state and, when comments are expected, until the
        // popular adapter has at least one comment row. Passing hasComments as false lets an
        // article with no comments open without waiting for rows that never arrive.
        waitUntil(() -> screen.getViewModel().getCurrentState() != null && (!hasComments || !texts(screen.adapterIntelligenceComment).isEmpty()));
        return screen;
    }

    private static CommentActivity open() throws Exception {
        // Article 100001 is the one whose popular list the tests below assert on.
        return open(100001L, true);
    }

    private static List<String> texts(CommentListAdapter adapter) {
        List<String> out = new ArrayList<>();
        // Only CommentChildViewState items are collected and other ListItem kinds are skipped, so
        // an index into this list is not an adapter position. That is why row() scans the adapter
        // itself.
        for (ListItem item : adapter.getCurrentList()) if (item instanceof CommentChildViewState) out.add(((CommentChildViewState) item).comment.getText());
        return out;
    }

    /** The popular list's row of the comment with this text, scrolled into view. */
    @SuppressWarnings("unchecked")
    private static BindingViewHolder<ListItem> row(CommentActivity screen, String text) throws Exception {
        CommentListAdapter adapter = screen.adapterIntelligenceComment;
        RecyclerView list = screen.vi.recyclerIntelligenceComment;
        // Walks adapter positions rather than texts() indexes, because the RecyclerView needs the
        // adapter position. The first row with a matching text wins.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ListItem item = adapter.getCurrentList().get(i);
            if (item instanceof CommentChildViewState && text.equals(((CommentChildViewState) item).comment.getText())) {
                int position = i;
                // A holder exists only for laid-out rows, so the list scrolls there first and then
                // waits until the holder for that position has been created.
                list.scrollToPosition(position);
                waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
                return (BindingViewHolder<ListItem>) list.findViewHolderForAdapterPosition(position);
            }
        }
        // Reached only when no comment row in the popular list has this exact text.
        throw new AssertionError("no row: " + text);
    }

    private static IReactionService api() {
        return component().reactionServiceProvider.get();
    }

    private static List<String> serverTexts() {
        List<String> out = new ArrayList<>();
        // Asks for page 1 in recent order with room for 50 comments, so the whole article fits in
        // one reply. Callers compare its size or check whether a text is in it.
        for (CommentModel c : api().getComment(ARTICLE, 1, "recent", 50, true, true).blockingGet().getData()) out.add(c.getText());
        return out;
    }

    private static CommentHolderCommentParentBinding views(BindingViewHolder<ListItem> row) {
        // The cast holds only for rows bound with the parent-comment layout, which is the layout
        // every row lookup in this class expects.
        return (CommentHolderCommentParentBinding) row.binding;
    }

    private static CommentModel serverComment(String id) {
        // Fetches one comment by id straight from the server, bypassing the screen. Tests use it
        // to read likes, the inappropriate flag and the author's blocked state after an action.
        return api().getCommentDetail(id, false, true).blockingGet().getData();
    }

    @Test
    public void listsTheCommentsByPopularityThenByDateAndPages() throws Exception {
        CommentActivity screen = open();
        // most liked first, each comment followed by its replies
        assertEquals(List.of("Sonunda sabah seferleri sıklaşıyor, çok iyi haber.", "Katılıyorum, ben de her sabah bu hattı kullanıyorum.",
                "Akşam saatleri için de bir düzenleme bekliyoruz.", "Bugün sabah gerçekten daha hızlıydı."),
                texts(screen.adapterIntelligenceComment).subList(0, 4));
        // Switching to the date tab makes the date list visible. Its first page brings 10 comment
        // rows, with the newest comment first.
        screen.vi.dateTab.performClick();
        waitUntil(() -> texts(screen.adapterDateComment).size() == 10);
        assertEquals(View.VISIBLE, screen.vi.recyclerDateComment.getVisibility());
        assertEquals("Bugün sabah gerçekten daha hızlıydı.", texts(screen.adapterDateComment).get(0));
        // at its end the list asks for page 2: the oldest comment and its reply
        screen.vi.recyclerDateComment.scrollToPosition(screen.adapterDateComment.getItemCount() - 1);
        // Scrolling to the last row makes the list request page 2, which adds two rows: 10 becomes
        // 12.
        waitUntil(() -> texts(screen.adapterDateComment).size() == 12);
        assertEquals("Katılıyorum, ben de her sabah bu hattı kullanıyorum.", texts(screen.adapterDateComment).get(11));
    }

    @Test
    public void aNotificationOpensItsCommentWithItsReplies() throws Exception {
        // With a comment id added, the screen shows just that comment's thread and not the
        // article's full list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("arg_legacy_id", 100001L)
                .putExtra("arg_comment_id", "64c000000000000000000001");
        CommentActivity screen = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        waitUntil(() -> !texts(screen.adapterIntelligenceComment).isEmpty());
        // Only the notified comment and its one reply show, whereas open() on the same article
        // shows at least four rows.
        assertEquals(List.of("Sonunda sabah seferleri sıklaşıyor, çok iyi haber.", "Katılıyorum, ben de her sabah bu hattı kullanıyorum."),
                texts(screen.adapterIntelligenceComment));
    }

    @Test
    public void aCommentKeepsItsFieldsThroughAParcel() {
        CommentModel comment = serverComment("64c000000000000000000001");
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(comment, 0);
        // The read has to start from the beginning of the written data, so the position is rewound
        // before readParcelable.
        parcel.setDataPosition(0);
        CommentModel back = parcel.readParcelable(CommentModel.class.getClassLoader());
        // Recycled once the copy is read; the assertions use only the copied object.
        parcel.recycle();
        assertEquals(comment.getId(), back.getId());
        assertEquals(comment.getText(), back.getText());
        assertEquals(comment.getUser().getId(), back.getUser().getId());
        assertEquals(comment.getRatings().getLikes(), back.getRatings().getLikes());
        // Checks the nested reply list as well, so nested models survive the parcel too.
        assertEquals(comment.getReplies().getData().get(0).getText(), back.getReplies().getData().get(0).getText());
    }

    @Test
    public void aLoggedInUserWritesACommentAndAReply() throws Exception {
        logIn("commenter@evnetia.test", "commenter123");
        // Article 100002 starts with no comments, so the open does not wait for rows.
        CommentActivity screen = open(100002L, false);
        screen.vi.commentInput.setText("Deprem çantanızı hazır tutun.");
        screen.vi.writeCommentButton.performClick();
        waitUntil(() -> texts(screen.adapterIntelligenceComment).contains("Deprem çantanızı hazır tutun."));
        // A successful send empties the input field.
        assertEquals("", screen.vi.commentInput.getText().toString());
        // the reply goes into the thread of the comment whose answer button was tapped
        BindingViewHolder<ListItem> row = row(screen, "Deprem çantanızı hazır tutun.");
        views(row).answersText.performClick();
        // Tapping the answer text sets the view model's child state to this very row item; the
        // check is by identity, not equality. The next send becomes a reply in that thread.
        waitUntil(() -> screen.getViewModel().childViewState.getValue() == row.item);
        screen.vi.commentInput.setText("Çok doğru, teşekkürler.");
        screen.vi.writeCommentButton.performClick();
        waitUntil(() -> texts(screen.adapterIntelligenceComment).contains("Çok doğru, teşekkürler."));
        // Server id of article 100002. After the two sends it holds one top-level comment, with
        // the second text as that comment's reply.
        List<CommentModel> held = api().getComment("64b000000000000000000002", 1, "recent", 10, true, true).blockingGet().getData();
        assertEquals(1, held.size());
        assertEquals("Deprem çantanızı hazır tutun.", held.get(0).getText());
        assertEquals("Çok doğru, teşekkürler.", held.get(0).getReplies().getData().get(0).getText());
        // The article's comment count is 2, so the reply is counted along with the comment.
        assertEquals(Integer.valueOf(2), component().articleServiceProvider.get().getArticle(100002L, true).blockingGet().getData().getStats().getComments());
    }

    @Test
    public void aBlankCommentIsRefusedAndAGuestIsSentToLogIn() throws Exception {
        CommentActivity guest = open();
        guest.vi.commentInput.setText("Merhaba");
        guest.vi.writeCommentButton.performClick();
        // As a guest, tapping send starts the login activity instead of posting.
        waitUntil(() -> shadowOf(guest).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        logIn("commenter@evnetia.test", "commenter123");
        CommentActivity screen = open();
        // The server count is taken before the blank attempt, so any post that slipped through
        // would change it.
        int before = serverTexts().size();
        // Whitespace-only input counts as blank: it is refused with a toast and nothing reaches
        // the server.
        screen.vi.commentInput.setText("   ");
        screen.vi.writeCommentButton.performClick();
        waitUntil(() -> "Yorum boş olamaz.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, serverTexts().size());
    }

    @Test
    public void likeThenDislikeChangesTheServersRatings() throws Exception {
        logIn("commenter@evnetia.test", "commenter123");
        CommentActivity screen = open();
        BindingViewHolder<ListItem> row = row(screen, "Hafta sonu seferleri değişmiyor mu?");
        CommentChildViewState state = (CommentChildViewState) row.item;
        views(row).likeImage.performClick();
        // A finished like shows as liked being true and loading being false, and only then is the
        // server read.
        waitUntil(() -> Boolean.TRUE.equals(state.liked.getValue()) && !state.loading.getValue());
        assertEquals(1, serverComment("64c000000000000000000004").getRatings().getLikes());
        // The row shows the like count in parentheses, here (1) after one like and (0) after the
        // dislike.
        waitUntil(() -> views(row).likeCountText.getText().toString().equals("(1)"));
        views(row).likeImage.performClick();
        waitUntil(() -> Boolean.FALSE.equals(state.liked.getValue()) && !state.loading.getValue());
        assertEquals(0, serverComment("64c000000000000000000004").getRatings().getLikes());
        waitUntil(() -> views(row).likeCountText.getText().toString().equals("(0)"));
    }

    /** Opens the row's menu sheet and taps one of its options. */
    private static void menu(CommentActivity screen, String text, int option) throws Exception {
        // On each row, replyImage is the control that opens the menu sheet.
        views(row(screen, text)).replyImage.performClick();
        // The sheet is kept in a one-element array because the waiting lambda cannot assign a
        // local variable.
        CommentMoreDialogFragment[] sheet = new CommentMoreDialogFragment[1];
        waitUntil(() -> {
            for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments())
                if (f instanceof CommentMoreDialogFragment && f.getView() != null) sheet[0] = (CommentMoreDialogFragment) f;
            return sheet[0] != null;
        });
        View button = sheet[0].getView().findViewById(option);
        // The options shown depend on the row (for example, delete appears only on one's own
        // comment), so the option is checked as visible before it is tapped.
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // Waits for the sheet to close, so the next menu() call opens a fresh sheet.
        waitUntil(() -> !sheet[0].isAdded());
    }

    @Test
    public void reportDeleteAndBlockFromTheRowsMenuReachTheServer() throws Exception {
        logIn("commenter@evnetia.test", "commenter123");
        // The comment is created through the API as the logged-in user, so its row offers delete.
        api().createComment(new CreateComment("Silinecek yorum.", ARTICLE, null)).blockingGet();
        CommentActivity screen = open();
        menu(screen, "Akşam saatleri için de bir düzenleme bekliyoruz.", R.id.tvReport);
        // A report sets the comment's inappropriate flag on the server.
        waitUntil(() -> serverComment("64c000000000000000000002").isInappropriate());
        // one's own comment offers delete
        menu(screen, "Silinecek yorum.", R.id.tvDelete);
        waitUntil(() -> !texts(screen.adapterIntelligenceComment).contains("Silinecek yorum."));
        // The deleted comment is gone from the server as well as from the list.
        assertTrue(!serverTexts().contains("Silinecek yorum."));
        menu(screen, "Gece seferleri de artırılmalı.", R.id.tvBlock);
        waitUntil(() -> Boolean.TRUE.equals(serverComment("64c000000000000000000009").getUser().getBlocked()));
        // the list reloads with the author's rows marked, and the same option now lifts the block
        waitUntil(() -> screen.adapterIntelligenceComment.getCurrentList().stream().anyMatch(i -> i instanceof CommentChildViewState
                && "Gece seferleri de artırılmalı.".equals(((CommentChildViewState) i).comment.getText()) && Boolean.TRUE.equals(((CommentChildViewState) i).blocked.getValue())));
        // Choosing the same block option on a blocked author's row lifts the block.
        menu(screen, "Gece seferleri de artırılmalı.", R.id.tvBlock);
        waitUntil(() -> !Boolean.TRUE.equals(serverComment("64c000000000000000000009").getUser().getBlocked()));
        // the reported comment now comes marked inappropriate, and the filter leaves it out
        assertTrue(!texts(open().adapterIntelligenceComment).contains("Akşam saatleri için de bir düzenleme bekliyoruz."));
    }
}
