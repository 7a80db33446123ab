package com.evnetia.androidside.ui.view.dashboard.zekiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.LocalServerTest;
import com.evnetia.androidside.R;
import com.evnetia.androidside.api.zekiye.ChatData;
import com.evnetia.androidside.start.StartApp;
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ZekiyeChatFragment;

/** Zekiye, the in-app AI chat, against the local server's stand-in answers. */
@RunWith(RobolectricTestRunner.class)
public class ZekiyeTest extends LocalServerTest {
    @Before
    public void providers() throws Exception {
        StartApp.installProviders();
    }

    /** Zekiye opened from the dashboard's bottom navigation, its chat shown. */
    private ZekiyeChatFragment fromDashboard() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitUntil(() -> dashboard.getBinding() != null);
        dashboard.getBinding().vNavigation.setSelectedItemId(R.id.navigation_zekiye);
        ZekiyeActivity zekiye = open(ZekiyeActivity.class, started(dashboard, ZekiyeActivity.class));
        return chat(zekiye);
    }

    private static ZekiyeChatFragment chat(ZekiyeActivity zekiye) throws Exception {
        ZekiyeChatFragment[] chat = new ZekiyeChatFragment[1];
        waitUntil(() -> (chat[0] = (ZekiyeChatFragment) zekiye.getSupportFragmentManager().findFragmentById(R.id.zekiyeContainer)) != null
                && chat[0].binding != null && chat[0].getViewModel().getConversation() != null && chat[0].binding.etMessage.isEnabled());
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
        return holder == null ? null : ((android.widget.TextView) holder.itemView.findViewById(R.id.answerText)).getText().toString();
    }

    /** The shown conversation's messages as the server holds them (newest first). */
    private static ChatData held(ZekiyeChatFragment chat) {
        return component().chattyManagerRepositoryProvider.get().getConversation(chat.getViewModel().getConversation().getId())
                .blockingGet().getData().getMessages();
    }

    @Test
    public void aGuestsMessageGetsTheStreamedAnswerWhole() throws Exception {
        ZekiyeChatFragment chat = fromDashboard();
        send(chat, "Ekonomide bu hafta neler oldu?");
        waitUntil(() -> !chat.getViewModel().chatItemList.isEmpty() && chat.getViewModel().chatItemList.get(0).reply != null
                && chat.getViewModel().chatItemList.get(0).reply.isCompleted());
        String full = held(chat).getList().get(0).getText();
        waitUntil(() -> full.equals(answer(chat, 0)));
        assertTrue(full, full.startsWith("Sorunuzu aldım: \u201CEkonomide bu hafta neler oldu?\u201D"));
        View spinner = chat.binding.rvChat.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.progressClr);
        assertEquals(View.GONE, spinner.getVisibility());
    }
}
