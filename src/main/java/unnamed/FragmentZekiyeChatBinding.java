package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ZekiyeChatFragment's data binding base (layout fragment_zekiye_chat): the chat, the suggested
 * questions, the remaining time and message count, the banner shown when no more messages may be
 * sent (with login and premium buttons) and the message field with its send button.
 * ZekiyeChatBinding is its implementation.
 */
public abstract class FragmentZekiyeChatBinding extends BindingMapper {
    public final RecyclerView rvChat;
    public final RecyclerView rvQuestions;
    public final View llQuestion;
    public final View llRemainingTime;
    public final TextView tvRemainingTime;
    public final View llRemainingCount;
    public final TextView tvRemainingCount;
    public final View llFinished;
    public final View btnLogin;
    public final View btnPremium;
    public final EditText etMessage;
    public final View btnSend;

    protected FragmentZekiyeChatBinding(Object component, View root, int localFieldCount, RecyclerView rvChat, RecyclerView rvQuestions, View llQuestion, View llRemainingTime, TextView tvRemainingTime, View llRemainingCount, TextView tvRemainingCount, View llFinished, View btnLogin, View btnPremium, EditText etMessage, View btnSend) {
        super(component, root, localFieldCount);
        this.rvChat = rvChat;
        this.rvQuestions = rvQuestions;
        this.llQuestion = llQuestion;
        this.llRemainingTime = llRemainingTime;
        this.tvRemainingTime = tvRemainingTime;
        this.llRemainingCount = llRemainingCount;
        this.tvRemainingCount = tvRemainingCount;
        this.llFinished = llFinished;
        this.btnLogin = btnLogin;
        this.btnPremium = btnPremium;
        this.etMessage = etMessage;
        this.btnSend = btnSend;
    }
}
