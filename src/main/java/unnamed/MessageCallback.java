package unnamed;

import com.evnetia.androidside.api.zekiye.ChatMessage;

/**
 * Posted on the item's handler while an answer streams in: shows the reply's text as it stands.
 * The mode is kept as its creators pass it (2: the reply text).
 */
public final class MessageCallback implements Runnable {
    public final ChatMessageState state;
    public final int mode;

    public MessageCallback(ChatMessageState state, int mode) {
        this.state = state;
        this.mode = mode;
    }

    @Override
    public final void run() {
        ChatMessage reply = this.state.reply;
        this.state.replyText.setValue(reply != null ? reply.getText() : null);
        this.state.hasBoth.setValue(this.state.original != null && reply != null);
    }
}
