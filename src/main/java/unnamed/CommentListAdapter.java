package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import com.evnetia.androidside.R;

/**
 * The comment screen's list (one per sort), in data-bound rows: comment rows (type 9) and reply
 * rows (type 10), the intelligence filter's description above (22) and below (23) the comments,
 * and the ad row. Each row gets its item (variable 4) and the CommentViewModel (variable 8) that
 * its taps go to: the author opens the profile, like toggles the like, reply chooses the comment
 * to answer, the menu button puts the row in replyState for the menu sheet; the filter's row
 * switches the filter. The rows follow their items' live data for the screen's lifetime.
 */
public final class CommentListAdapter extends BindingListAdapter<ListItem> {
    private static final int TYPE_AD = 16;

    public final Context context;
    public final CommentViewModel viewModel;

    public CommentListAdapter(Context context, CommentViewModel viewModel) {
        super(new DiffCallback(), 4);
        this.context = context;
        this.viewModel = viewModel;
        if (context instanceof LifecycleOwner) {
            this.lifecycleOwner = (LifecycleOwner) context;
        }
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = getItem(position);
        return item instanceof AdConfigModel ? TYPE_AD : item.getViewType();
    }

    @Override
    public int getLayoutRes(int viewType) {
        switch (viewType) {
            case 22:
                return R.layout.item_comment_top_description;
            case 23:
                return R.layout.item_comment_bottom_description;
            case TYPE_AD:
                return R.layout.item_entry_adview;
            case CommentStateStore.DEPTH_REPLY:
                return R.layout.comment_holder_comment_child;
            default:
                return R.layout.comment_holder_comment_parent;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ListItem> holder, int position) {
        holder.binding.setVariable(8, viewModel);
        super.onBindViewHolder(holder, position);
    }

    static final class DiffCallback extends DiffUtil.ItemCallback<ListItem> {
        @Override
        public boolean areItemsTheSame(@NonNull ListItem oldItem, @NonNull ListItem newItem) {
            return oldItem.getClass() == newItem.getClass() && oldItem.getKey().equals(newItem.getKey());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ListItem oldItem, @NonNull ListItem newItem) {
            return oldItem == newItem;
        }
    }
}
