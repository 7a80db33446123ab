package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.evnetia.androidside.R;

/**
 * The Zekiye conversations list's rows: each the data binding of item_zekiye_conversaions
 * (ChatPreviewBinding) with its ConversationItem as the row's item (variable id 4).
 */
public final class ZekiyeConversationsAdapter extends BindingListAdapter<ConversationItem> {

    public ZekiyeConversationsAdapter() {
        super(new DiffUtil.ItemCallback<ConversationItem>() {
            @Override
            public boolean areItemsTheSame(ConversationItem oldItem, ConversationItem newItem) {
                return oldItem.chat.getId() != null && oldItem.chat.getId().equals(newItem.chat.getId());
            }

            @Override
            public boolean areContentsTheSame(ConversationItem oldItem, ConversationItem newItem) {
                return oldItem == newItem;
            }
        }, 4);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_zekiye_conversaions;
    }
}
