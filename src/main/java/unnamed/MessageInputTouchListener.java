package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesActivity;

/** The message input of MessagesActivity: touching it closes the emoji popup, so the keyboard takes its place. */
public final class MessageInputTouchListener implements View.OnTouchListener {
    private final MessagesActivity activity;

    public MessageInputTouchListener(MessagesActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && activity.emojiPopup.isShowing()) {
            activity.emojiPopup.dismiss();
        }
        // The input still gets the touch (cursor, keyboard).
        return false;
    }
}
