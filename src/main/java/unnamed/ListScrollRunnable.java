package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesActivity;

/** Posted by MessagesActivity after a reload that is to go to the end: scrolls the message list to its last row. */
public final class ListScrollRunnable implements Runnable {
    private final MessagesActivity activity;
    private final int kind;

    public ListScrollRunnable(MessagesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        MessagesBinding binding = activity.binding;
        // The screen may have closed before the post ran.
        if (binding == null) {
            return;
        }
        RecyclerView list = binding.conversationRecyclerView;
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            list.scrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
