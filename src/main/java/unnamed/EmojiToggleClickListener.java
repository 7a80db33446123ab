package unnamed;

import android.view.View;

import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesActivity;

/** MessagesActivity's emoji button: opens the emoji popup in place of the keyboard, or closes it. */
public final class EmojiToggleClickListener implements View.OnClickListener {
    private final MessagesActivity activity;
    private final int kind;

    public EmojiToggleClickListener(MessagesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.emojiPopup.toggle();
    }
}
