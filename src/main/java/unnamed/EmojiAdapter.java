package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.ReactionModel;

import java.util.Collections;
import java.util.List;

/**
 * The emoji reactions of an article page's emoji row (EntryAdapter's item_article_emoji): one cell
 * per reaction of data's article, with its count; a tap reports the reaction's id as added to
 * data's onEmojiClick.
 */
public final class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiHolder> {
    private ArticleListItem data;

    public ArticleListItem getData() {
        return data;
    }

    public void setData(ArticleListItem data) {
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
        TextView view = new TextView(parent.getContext());
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return new EmojiHolder(view);
    }

    @Override
    public void onBindViewHolder(EmojiHolder holder, int position) {
        ReactionModel reaction = reactions().get(position);
        holder.text.setText(reaction.getId() + " " + reaction.getCount());
        holder.text.setOnClickListener(v -> {
            if (data != null) {
                data.onEmojiClick.invoke(true, reaction.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return reactions().size();
    }

    public static final class EmojiHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public EmojiHolder(TextView view) {
            super(view);
            this.text = view;
        }
    }
}
