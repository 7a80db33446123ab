/*
 * Swaps the messages screen's emoji button icon as the emoji popup opens and closes. Shown sets
 * the keyboard drawable and dismissed sets the emoji drawable, both through setButton.
 */
package unnamed;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesActivity;
import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener;
import com.vanniktech.emoji.listeners.OnEmojiPopupShownListener;

/** MessagesActivity's emoji popup shown and closed: the emoji button shows the keyboard while the popup is open, the emoji otherwise. */
public final class EmojiPopupListener implements OnEmojiPopupShownListener, OnEmojiPopupDismissListener {
    private final MessagesActivity activity;
    private final int kind;

    public EmojiPopupListener(MessagesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onEmojiPopupShown() {
        setButton(R.drawable.ic_keyboard);
    }

    @Override
    public void onEmojiPopupDismiss() {
        setButton(R.drawable.ic_emoji);
    }

    private void setButton(int drawable) {
        MessagesBinding binding = activity.binding;
        // Without a binding on the activity, the icon change is skipped instead of failing.
        if (binding != null) {
            binding.emojiButton.setImageResource(drawable);
        }
    }
}
