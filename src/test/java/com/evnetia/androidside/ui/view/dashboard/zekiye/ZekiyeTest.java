/*
 * Tests the in-app chat against the local server: entry from the dashboard through an onboarding
 * dialog, a streamed answer, the list of earlier conversations, a guest's message limit,
 * reconnecting the chat socket, and the dialog shown to an unverified user. Helpers build up state
 * in order. dashboard() opens the activity, onboarding() pages the dialog to its last page, chat()
 * waits until a chat screen is fully loaded and the server has subscribed to its topic, and send()
 * types and taps. held() and listed() read the server's side through the app's repository,
 * blocking on each call.
 */
package com.evnetia.androidside.ui.view.dashboard.zekiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.LocalServerTest;
import com.evnetia.androidside.R;
import com.evnetia.androidside.api.zekiye.ChatData;
import com.evnetia.androidside.api.zekiye.ZekiyeAppTrial;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;
import com.evnetia.androidside.ui.view.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import localserver.ChatRoutes;

import unnamed.ChattyClient;
import unnamed.RegisterFragment;
import unnamed.ZekiyeChatFragment;
import unnamed.ZekiyeChatViewModel;
import unnamed.ZekiyeOnboardingDialog;

/** Zekiye, the in-app AI chat, against the local server's stand-in answers. */
@RunWith(RobolectricTestRunner.class)
public class ZekiyeTest extends LocalServerTest {
    private DashboardActivity dashboard() throws Exception {
        DashboardActivity dashboard = open(DashboardActivity.class, null);
        // Callers use the binding right away, so the activity is returned only once the binding is
        // set.
        waitUntil(() -> dashboard.getBinding() != null);
        return dashboard;
    }

    /** The onboarding that the Zekiye tab shows, turned to its last page by its next button. */
    private static ZekiyeOnboardingDialog onboarding(DashboardActivity dashboard) {
        // Selecting the tab shows the onboarding, which is taken to be the newest dialog the
        // shadow has recorded.
        dashboard.getBinding().vNavigation.setSelectedItemId(R.id.navigation_zekiye);
        ZekiyeOnboardingDialog dialog = (ZekiyeOnboardingDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < 3; i++) {
            // The main looper is idled before each click so the pager settles. Three clicks move
            // it from page 0 to page 3, which the assertion below checks.
            shadowOf(Looper.getMainLooper()).idle();
            dialog.vi.vNext.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, dialog.vi.viewPager.getCurrentItem());
        return dialog;
    }

    /** Zekiye opened on a first start from the dashboard's bottom navigation, its chat shown. */
    private ZekiyeChatFragment fromDashboard() throws Exception {
        DashboardActivity dashboard = dashboard();
        // The start button lives in the dialog's own window, so it is found through the dialog's
        // decor view rather than the activity's.
        onboarding(dashboard).getWindow().getDecorView().findViewById(R.id.v_start).performClick();
        ZekiyeActivity zekiye = open(ZekiyeActivity.class, started(dashboard, ZekiyeActivity.class));
        return chat(zekiye);
    }

    /** Zekiye as the /zekiye link opens it. */
    private ZekiyeActivity opened() {
        return open(ZekiyeActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZekiyeActivity.class));
    }

    /**
     * The shown chat, once the screen shows its loaded conversation (its input state and remaining
     * count) and the server has its topic's subscription (so no answer is streamed before it).
     */
    private static ZekiyeChatFragment chat(ZekiyeActivity zekiye) throws Exception {
        ZekiyeChatFragment[] chat = new ZekiyeChatFragment[1];
        // Every clause must hold at once: the container shows a chat fragment with a binding and a
        // loaded conversation, the counter reads like "3 / 5", the input is enabled, and the
        // server hub is subscribed to the conversation's topic. The fragment is assigned inside
        // the chain so later clauses can read it.
        waitUntil(() -> zekiye.getSupportFragmentManager().findFragmentById(R.id.zekiyeContainer) instanceof ZekiyeChatFragment
                && (chat[0] = (ZekiyeChatFragment) zekiye.getSupportFragmentManager().findFragmentById(R.id.zekiyeContainer)).binding != null && chat[0].getViewModel().getConversation() != null
                && chat[0].binding.tvRemainingCount.getText().toString().matches("\\d+ / \\d+") && chat[0].binding.etMessage.isEnabled()
                && server.routes(ChatRoutes.class).hub.subscribed(chat[0].getViewModel().getConversation().getTopic()));
        return chat[0];
    }

    private static void send(ZekiyeChatFragment chat, String text) {
        chat.binding.etMessage.setText(text);
        chat.binding.btnSend.performClick();
    }

    /** The answer row's text as shown. */
    private static String answer(ZekiyeChatFragment chat, int row) {
        RecyclerView rv = chat.binding.rvChat;
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(row);
        // RecyclerView returns no holder for a position that is not laid out, so null here means
        // the row isn't on screen yet, not that it is empty.
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.answerText)).getText().toString();
    }

    /** The shown conversation's messages as the server holds them (newest first). */
    private static ChatData held(ZekiyeChatFragment chat) {
        // blockingGet makes the repository's Single synchronous on the test thread.
        return component().chattyManagerRepositoryProvider.get().getConversation(chat.getViewModel().getConversation().getId())
                .blockingGet().getData().getMessages();
    }

    @Test
    public void aGuestsMessageGetsTheStreamedAnswerWhole() throws Exception {
        ZekiyeChatFragment chat = fromDashboard();
        send(chat, "Ekonomide bu hafta neler oldu?");
        // The first chat item's reply is read only after the list is non-empty and the reply
        // exists, which keeps get(0) from failing.
        waitUntil(() -> !chat.getViewModel().chatItemList.isEmpty() && chat.getViewModel().chatItemList.get(0).reply != null
                && chat.getViewModel().chatItemList.get(0).reply.isCompleted());
        // Index 0 is the newest held message, which is the answer just streamed. The wait that
        // follows makes sure row 0 shows the whole text, not a streamed prefix.
        String full = held(chat).getList().get(0).getText();
        waitUntil(() -> full.equals(answer(chat, 0)));
        // The answer text is the failure message, so a mismatch prints what the server actually
        // sent.
        assertTrue(full, full.startsWith("Sorunuzu aldım: \u201CEkonomide bu hafta neler oldu?\u201D"));
        View spinner = chat.binding.rvChat.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.progressClr);
        // Once the reply is complete, its row's spinner must be hidden.
        assertEquals(View.GONE, spinner.getVisibility());
    }

    @Test
    public void theOnboardingComesOnceAndOffersAGuestRegistration() throws Exception {
        DashboardActivity dashboard = dashboard();
        ZekiyeOnboardingDialog dialog = onboarding(dashboard);
        // On the last page the next button is invisible, not gone.
        assertEquals(View.INVISIBLE, dialog.vi.vNext.getVisibility());
        dialog.vi.vBack.performClick();
        // Back steps to page 2, and the next click returns to page 3, where the register button
        // is.
        assertEquals(2, dialog.vi.viewPager.getCurrentItem());
        dialog.vi.vNext.performClick();
        dialog.getWindow().getDecorView().findViewById(R.id.v_register).performClick();
        // Registration opens the login screen with the flag that shows the register form, and it
        // closes the onboarding.
        assertTrue(started(dashboard, LoginActivity.class).getBooleanExtra("isOpenRegister", false));
        assertFalse(dialog.isShowing());
        // Resetting the recorded dialogs makes the null check below prove that a second tab tap
        // shows no onboarding.
        ShadowDialog.reset();
        dashboard.getBinding().vNavigation.setSelectedItemId(R.id.navigation_zekiye);
        assertNull(ShadowDialog.getLatestDialog());
        // Without the onboarding, the tab goes straight to the chat activity.
        started(dashboard, ZekiyeActivity.class);
    }

    /** The conversations as the server lists them for the logged-in user. */
    private static int listed() {
        // Counts the first page of up to 50 conversations.
        return component().chattyManagerRepositoryProvider.get().getConversations(1, 50).blockingGet().getData().size();
    }

    @Test
    public void earlierConversationsAreListedReopenedAndDeleted() throws Exception {
        logIn("editor@evnetia.test", "editor123");
        ZekiyeActivity zekiye = opened();
        ZekiyeChatFragment chat = chat(zekiye);
        send(chat, "Yarın hava nasıl olacak?");
        // Boolean.FALSE.equals is also false while the LiveData has no value yet, so the wait only
        // ends after a send has finished.
        waitUntil(() -> Boolean.FALSE.equals(chat.getViewModel().sending.getValue()));
        // Going back from the chat shows the conversation list, which should then hold the one
        // conversation.
        zekiye.getOnBackPressedDispatcher().onBackPressed();
        ZekiyeConversationsFragment[] list = new ZekiyeConversationsFragment[1];
        waitUntil(() -> zekiye.getSupportFragmentManager().findFragmentById(R.id.zekiyeContainer) instanceof ZekiyeConversationsFragment
                && (list[0] = (ZekiyeConversationsFragment) zekiye.getSupportFragmentManager().findFragmentById(R.id.zekiyeContainer)).adapter.getItemCount() == 1);
        RecyclerView rv = list[0].binding.rvConversations;
        shadowOf(Looper.getMainLooper()).idle();
        // The preview is the first child of the row's first child, so this lookup depends on the
        // row layout's nesting.
        TextView preview = (TextView) ((ViewGroup) ((ViewGroup) rv.findViewHolderForAdapterPosition(0).itemView).getChildAt(0)).getChildAt(0);
        assertEquals("Yarın hava nasıl olacak?", preview.getText().toString());
        ((ViewGroup) rv.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        ZekiyeChatFragment reopened = chat(zekiye);
        waitUntil(() -> reopened.binding.rvChat.getAdapter().getItemCount() == 1 && answer(reopened, 0) != null && answer(reopened, 0).startsWith("Sorunuzu aldım"));
        // Delete asks for confirmation; its positive button deletes the conversation and returns
        // to the list, after which the server lists none.
        shadowOf(zekiye).clickMenuItem(R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> zekiye.getSupportFragmentManager().findFragmentById(R.id.zekiyeContainer) instanceof ZekiyeConversationsFragment);
        assertEquals(0, listed());
    }

    @Test
    public void aGuestIsStoppedWhenTheConversationsMessagesRunOutAndOfferedRegistration() throws Exception {
        // Opened without logging in, so the chat runs as a guest and shows the remaining-time row.
        ZekiyeChatFragment chat = chat(opened());
        assertEquals(View.VISIBLE, chat.binding.llRemainingTime.getVisibility());
        // Each round waits for the remaining message count to drop to 5 minus the rounds sent: 4
        // after the first, 0 after the fifth. The next send waits for the button again.
        for (int i = 1; i <= 5; i++) {
            int sent = i;
            waitUntil(() -> chat.binding.btnSend.isEnabled());
            send(chat, "Soru " + i);
            waitUntil(() -> chat.getViewModel().getConversation().getLimits().getMessages() == 5 - sent
                    && Boolean.FALSE.equals(chat.getViewModel().sending.getValue()));
        }
        // At zero, the input is disabled and the finished notice is shown.
        assertFalse(chat.binding.etMessage.isEnabled());
        assertEquals(View.VISIBLE, chat.binding.llFinished.getVisibility());
        // A sixth send changes nothing: five chat items stay on screen, and the server holds ten
        // messages, five questions and five answers.
        send(chat, "Bir soru daha");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, chat.getViewModel().chatItemList.size());
        assertEquals(10, held(chat).getList().size());
        // the button under the limit's notice opens the registration form
        assertEquals(chat.getString(R.string.register_title), ((TextView) chat.binding.btnLogin).getText().toString());
        chat.binding.btnLogin.performClick();
        LoginActivity login = open(LoginActivity.class, started(chat.requireActivity(), LoginActivity.class));
        assertTrue(login.getSupportFragmentManager().findFragmentById(login.binding.container.getId()) instanceof RegisterFragment);
    }

    @Test
    public void aGuestsTrialAndAllowancesOutlastANewSocket() throws Exception {
        // The trial and the remaining conversation allowance are captured before the socket drops.
        ZekiyeChatViewModel vm = chat(opened()).getViewModel();
        ZekiyeAppTrial trial = vm.appTrial;
        int left = vm.appLimit.getConversations();
        // the socket drops: the next call opens a new one, whose cid is new
        ChattyClient client = component().chattyClientProvider.get();
        String cid = client.getClientId();
        // Code 1000 is a normal WebSocket closure. The client clears its id once the socket is
        // gone.
        client.socket.webSocket.close(1000, null);
        waitUntil(() -> client.getClientId() == null);
        // Reloading must replace the trial object (a reference check), get a new client id, and
        // keep the same end time and allowance.
        vm.loadApp();
        waitUntil(() -> vm.appTrial != trial);
        assertNotEquals(cid, client.getClientId());
        assertEquals(trial.getEndTime(), vm.appTrial.getEndTime());
        assertEquals(left, (int) vm.appLimit.getConversations());
    }

    @Test
    public void anUnverifiedUserGetsTheMailApprovalDialogWhoseResendReachesTheServer() throws Exception {
        logIn("unverified@evnetia.test", "unverified123");
        // The user's server id and a snapshot of the existing verification tokens let the wait
        // below pick out only a token created afterwards.
        String id = server.store.userByEmail("unverified@evnetia.test").get("_id").getAsString();
        java.util.Set<String> before = new java.util.HashSet<>(server.store.verifyTokens.keySet());
        ZekiyeActivity zekiye = opened();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("unverified@evnetia.test"));
        // While the verification dialog is up, no conversation is loaded.
        assertNull(zekiye.getZekiyeViewModel().getConversation());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The resend must add a token that wasn't in the snapshot and maps to this user.
        waitUntil(() -> server.store.verifyTokens.entrySet().stream().anyMatch(e -> !before.contains(e.getKey()) && e.getValue().equals(id)));
        waitUntil(() -> zekiye.getString(R.string.zekiye_mail_sent).equals(ShadowToast.getTextOfLatestToast()));
    }
}
