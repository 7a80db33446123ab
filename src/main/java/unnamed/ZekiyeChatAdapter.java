package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.evnetia.androidside.R;

/**
 * The Zekiye chat's rows, one per question and answer (ChatMessageState): each row is the data
 * binding of item_zekiye_chat (AnswerItemBinding) with the message as its item (variable id 4).
 * The rows follow their item's LiveData fields for lifecycleOwner (the chat's view), which must be
 * set before rows are created.
 */
public final class ZekiyeChatAdapter extends BindingListAdapter<ChatMessageState> {

    public ZekiyeChatAdapter() {
        super(new DiffUtil.ItemCallback<ChatMessageState>() {
            @Override
            public boolean areItemsTheSame(ChatMessageState oldItem, ChatMessageState newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(ChatMessageState oldItem, ChatMessageState newItem) {
                // A row's content follows its own LiveData fields.
                return oldItem == newItem;
            }
        }, 4);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_zekiye_chat;
    }
}
