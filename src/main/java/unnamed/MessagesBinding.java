/*
 * Looks up the views of activity_messages once with findViewById and keeps them in final fields.
 * Instances come only from bind, which both inflate methods go through. MessagesActivity and
 * helpers such as ListScrollRunnable read these fields, so an id missing from the layout leaves
 * its field null and fails only when that field is used.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;
import com.vanniktech.emoji.EmojiEditText;

/** The views of activity_messages that MessagesActivity and its listeners use. */
public final class MessagesBinding {
    private final View root;
    public final ImageView goBack;
    public final ImageView conversationProfilePhoto;
    public final TextView userNameMessage;
    public final RecyclerView conversationRecyclerView;
    public final View progress;
    public final View vBottomPassive;
    public final View rlBottom;
    public final ImageView emojiButton;
    public final EmojiEditText writingMessageArea;
    /** The same input as writingMessageArea, under the name ClickHandler3's send reads it by. */
    public final EmojiEditText etMessage;
    public final View sendMessage;

    private MessagesBinding(View root) {
        this.root = root;
        this.goBack = root.findViewById(R.id.go_back);
        this.conversationProfilePhoto = root.findViewById(R.id.conversation_profile_photo);
        this.userNameMessage = root.findViewById(R.id.user_name_message);
        this.conversationRecyclerView = root.findViewById(R.id.conversation_recycler_view);
        this.progress = root.findViewById(R.id.progress);
        this.vBottomPassive = root.findViewById(R.id.v_bottom_passive);
        this.rlBottom = root.findViewById(R.id.rl_bottom);
        this.emojiButton = root.findViewById(R.id.emoji_button);
        this.writingMessageArea = root.findViewById(R.id.writing_message_area);
        // Aliases the same view instead of looking it up again, so text set through either field
        // is seen by both.
        this.etMessage = this.writingMessageArea;
        this.sendMessage = root.findViewById(R.id.send_message);
    }

    public static MessagesBinding inflate(LayoutInflater inflater) {
        // No parent and not attached: the caller places the root itself, e.g. through
        // setContentView.
        return inflate(inflater, null, false);
    }

    public static MessagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a parent and attachToParent true, inflate returns the parent, so bind would search
        // from the parent rather than from the layout's root.
        return bind(inflater.inflate(R.layout.activity_messages, parent, attachToParent));
    }

    public static MessagesBinding bind(View view) {
        return new MessagesBinding(view);
    }

    public View getRoot() {
        return root;
    }
}
