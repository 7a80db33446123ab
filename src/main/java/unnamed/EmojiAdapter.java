package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.ReactionModel;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * The emoji reactions of an emoji row (item_article_emoji on the article page, fragment_sheet_emoji
 * in the emoji sheets): one item_emoji cell per reaction of data's article, with its count; a tap
 * adds the reaction (true) or, on a reaction this row added, takes it back (false), through
 * data's onEmojiClick, and shows the count so changed.
 */
public final class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiHolder> {
    private ArticleListItem data;
    private final Set<String> selected = new HashSet<>();

    /** The bindings' adapter for an emoji row's list: installs an EmojiAdapter once, then hands it data. */
    public static void bind(RecyclerView recyclerView, ArticleListItem data) {
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(new EmojiAdapter());
        }
        ((EmojiAdapter) recyclerView.getAdapter()).setData(data);
    }

    public ArticleListItem getData() {
        return data;
    }

    public void setData(ArticleListItem data) {
        // Another article's row starts with nothing selected; the same article's new item keeps its taps.
        ArticleModel was = this.data != null ? this.data.getArticle() : null;
        ArticleModel now = data != null ? data.getArticle() : null;
        if (was != null && (now == null || !Objects.equals(was.getId(), now.getId()))) {
            selected.clear();
        }
        this.data = data;
        notifyDataSetChanged();
    }

    private List<ReactionModel> reactions() {
        ArticleModel article = data != null ? data.getArticle() : null;
        List<ReactionModel> list = article != null ? article.getReactions() : null;
        return list != null ? list : Collections.emptyList();
    }

    @Override
    public EmojiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmojiHolder(ItemEmojiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(EmojiHolder holder, int position) {
        ReactionModel reaction = reactions().get(position);
        holder.binding.setReaction(reaction);
        holder.binding.getRoot().setActivated(selected.contains(reaction.getId()));
        holder.binding.executePendingBindings();
        holder.binding.getRoot().setOnClickListener(v -> {
            if (data != null) {
                boolean add = selected.add(reaction.getId());
                if (!add) {
                    selected.remove(reaction.getId());
                }
                reaction.setCount(reaction.getCount() + (add ? 1 : -1));
                data.onEmojiClick.invoke(add, reaction.getId());
                notifyItemChanged(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return reactions().size();
    }

    public static final class EmojiHolder extends RecyclerView.ViewHolder {
        public final ItemEmojiBinding binding;

        public EmojiHolder(ItemEmojiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
