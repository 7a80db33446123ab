package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentChildViewState;
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentTopViewState;

/**
 * The comment screen's list (one per sort): comment rows (type 9) and reply rows (type 10) with
 * the author, date, text, like count and the like, reply and menu buttons; the intelligence
 * filter's header (22) and footer (23); and the ad row. Taps go to the CommentViewModel: the
 * author opens the profile, like toggles the like, reply chooses the comment to answer, the menu
 * button puts the row in replyState for the menu sheet; the header switches the filter.
 */
public final class CommentListAdapter extends ListAdapter<ListItem, CommentListAdapter.Holder> {
    private static final int TYPE_AD = 16;

    public final Context context;
    public final CommentViewModel viewModel;

    public CommentListAdapter(Context context, CommentViewModel viewModel) {
        super(new DiffCallback());
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = getItem(position);
        return item instanceof AdConfigModel ? TYPE_AD : item.getViewType();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layout;
        switch (viewType) {
            case 22:
                layout = R.layout.comment_holder_intelligence_top;
                break;
            case 23:
                layout = R.layout.comment_holder_intelligence_bottom;
                break;
            case TYPE_AD:
                layout = R.layout.item_entry_adview;
                break;
            case CommentStateStore.DEPTH_REPLY:
                layout = R.layout.comment_holder_comment_child;
                break;
            default:
                layout = R.layout.comment_holder_comment_parent;
                break;
        }
        return new Holder(inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ListItem item = getItem(position);
        holder.unbind();
        if (item instanceof CommentChildViewState) {
            holder.bindComment((CommentChildViewState) item);
        } else if (item instanceof CommentTopViewState) {
            CommentTopViewState top = (CommentTopViewState) item;
            TextView description = holder.itemView.findViewById(R.id.tvDescription);
            description.setText(top.descriptionRes.getValue());
            holder.itemView.setAlpha(top.alpha.getValue());
            holder.itemView.setOnClickListener(v -> {
                // The header switches the filter; its callback rebuilds the list.
                viewModel.isFilterActive = !viewModel.isFilterActive;
                top.onClickedListener.invoke(holder.getBindingAdapterPosition(), viewModel.isFilterActive);
            });
        }
    }

    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        holder.unbind();
        super.onViewRecycled(holder);
    }

    public final class Holder extends RecyclerView.ViewHolder {
        private CommentChildViewState bound;
        private final Observer<Object> refresh = value -> show();

        public Holder(View itemView) {
            super(itemView);
        }

        void bindComment(CommentChildViewState state) {
            bound = state;
            itemView.findViewById(R.id.tvUser).setOnClickListener(v -> viewModel.onCommentSelected(state));
            itemView.findViewById(R.id.btnLike).setOnClickListener(v -> {
                if (!Boolean.TRUE.equals(state.loading.getValue())) {
                    viewModel.toggleLike(state);
                }
            });
            itemView.findViewById(R.id.btnReply).setOnClickListener(v -> viewModel.onReplyClick(state));
            itemView.findViewById(R.id.btnMore).setOnClickListener(v -> viewModel.replyState.setValue(state));
            if (context instanceof LifecycleOwner) {
                // The like and block states change on the row itself (LikeSuccessHandler and
                // others), so the row follows them while it shows this comment.
                LifecycleOwner owner = (LifecycleOwner) context;
                state.liked.observe(owner, refresh);
                state.likesLabel.observe(owner, refresh);
                state.blocked.observe(owner, refresh);
                state.loading.observe(owner, refresh);
            }
            show();
        }

        void unbind() {
            if (bound != null) {
                bound.liked.removeObserver(refresh);
                bound.likesLabel.removeObserver(refresh);
                bound.blocked.removeObserver(refresh);
                bound.loading.removeObserver(refresh);
                bound = null;
            }
        }

        private void show() {
            CommentChildViewState state = bound;
            if (state == null) {
                return;
            }
            TextView user = itemView.findViewById(R.id.tvUser);
            TextView date = itemView.findViewById(R.id.tvDate);
            TextView text = itemView.findViewById(R.id.tvComment);
            TextView like = itemView.findViewById(R.id.btnLike);
            String username = state.comment != null && state.comment.getUser() != null ? state.comment.getUser().getUsername() : null;
            user.setText(username != null ? username : "");
            date.setText(state.getFormattedDate());
            boolean blocked = Boolean.TRUE.equals(state.blocked.getValue());
            text.setText(blocked ? context.getString(R.string.comment_blocked)
                    : state.comment != null && state.comment.getText() != null ? state.comment.getText() : "");
            boolean liked = Boolean.TRUE.equals(state.liked.getValue());
            like.setText(context.getString(R.string.comment_like) + " " + state.likesLabel.getValue());
            like.setTextColor(ContextCompat.getColor(context, liked ? R.color.comment_liked : R.color.comment_tab_unselected));
            like.setEnabled(!Boolean.TRUE.equals(state.loading.getValue()));
        }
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
