package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;

/**
 * ZekiyeChatFragment's views (layout fragment_zekiye_chat): the chat, the suggested questions,
 * the remaining time and message count, the banner shown when no more messages may be sent (with
 * login and premium buttons) and the message field with its send button.
 */
public final class ZekiyeChatBinding {
    public final View root;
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

    private ZekiyeChatBinding(View root) {
        this.root = root;
        this.rvChat = root.findViewById(R.id.rvChat);
        this.rvQuestions = root.findViewById(R.id.rvQuestions);
        this.llQuestion = root.findViewById(R.id.llQuestion);
        this.llRemainingTime = root.findViewById(R.id.llRemainingTime);
        this.tvRemainingTime = root.findViewById(R.id.tvRemainingTime);
        this.llRemainingCount = root.findViewById(R.id.llRemainingCount);
        this.tvRemainingCount = root.findViewById(R.id.tvRemainingCount);
        this.llFinished = root.findViewById(R.id.llFinished);
        this.btnLogin = root.findViewById(R.id.btnLogin);
        this.btnPremium = root.findViewById(R.id.btnPremium);
        this.etMessage = root.findViewById(R.id.etMessage);
        this.btnSend = root.findViewById(R.id.btnSend);
    }

    public static ZekiyeChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_zekiye_chat, parent, attachToParent));
    }

    public static ZekiyeChatBinding bind(View view) {
        return new ZekiyeChatBinding(view);
    }

    public View getRoot() {
        return this.root;
    }
}
