package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The Zekiye chat's rows, one per question and answer (ChatMessageState). Each row follows its
 * item's fields for lifecycleOwner (the chat's view), which must be set before rows are bound.
 */
public final class ZekiyeChatAdapter extends ListAdapter<ChatMessageState, ZekiyeChatAdapter.ViewHolder> {
    public LifecycleOwner lifecycleOwner;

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
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(AnswerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setItem(getItem(position), lifecycleOwner);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final AnswerItemBinding binding;

        public ViewHolder(AnswerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
