/*
 * Shows a list of comments in a RecyclerView: each row gets the comment text, a formatted creation
 * date and a title line built from the article title. Rows are inflated from the comment layout
 * into CommentViewHolder, which looks up its three text views once when it is created. Taps on the
 * row and on the comment text call onItemClick, and the date view gets its own listener object.
 * Subclasses decide what taps do by implementing the two abstract methods.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.CommentModel;
import com.evnetia.androidside.api.common.DateModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * May be null; getItemCount treats a null list as empty, so no rows are bound.
     */
    public final List<CommentModel> comments;

    public abstract void onArticleClick(CommentModel commentModel);

    public abstract void onItemClick(CommentModel commentModel);

    /**
     * The context must be non-null and is used for inflating rows and resolving colors; the list
     * may be null.
     */
    public CommentAdapter(Context context, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.comments = arrayList;
    }

    // Item count: the number of comments, or zero when there is no list
    @Override
    public final int getItemCount() {
        List<CommentModel> list = this.comments;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    // Binds a comment to its row
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CommentViewHolder commentViewHolder = (CommentViewHolder) viewHolder;
        TextView tvTitle = commentViewHolder.titleView;
        // Throws if the list is null; getItemCount() reports zero items in that case, so no row
        // should be bound.
        Intrinsics.checkNotNull(this.comments);
        CommentModel commentModel = this.comments.get(i);
        commentViewHolder.commentView.setText(commentModel.getText());
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        String obj = null;
        DateModel dates = commentModel.getDates();
        // A comment with no dates passes a null string to the formatter.
        String created = dates != null ? dates.getCreated() : null;
        dateFormatter.getClass();
        commentViewHolder.dateView.setText(DateFormatter.format(created));
        try {
            ArticleModel article = commentModel.getArticle();
            String title;
            int length;
            // length stays -1 when there is no article or the article has no title, which selects
            // the plain-title branch below.
            if (article != null && (title = article.getTitle()) != null) {
                length = title.length();
            } else {
                length = -1;
            }
            if (length != -1) {
                // The text after the article title is underlined and colored
                ArticleModel article1 = commentModel.getArticle();
                SpannableString spannableString = new SpannableString((article1 != null ? article1.getTitle() : null) + " başlığına yorum yazdı");
                // Moves past the title and the space that follows it: for a 3-character title the
                // spans start at index 4, so only the appended suffix is styled and the title
                // itself stays plain.
                length++;
                // 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
                spannableString.setSpan(new UnderlineSpan(), length, spannableString.length(), 34);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.underline_text_color)), length, spannableString.length(), 34);
                tvTitle.setText(spannableString);
            } else {
                ArticleModel article1 = commentModel.getArticle();
                // In this branch the article or its title is null, so the view gets null text,
                // which clears any title left over from a reused row.
                tvTitle.setText(article1 != null ? article1.getTitle() : null);
            }
        } catch (Exception e) {
            // If building the styled text throws, the row falls back to the raw title, or to null
            // when there is no article.
            ArticleModel article2 = commentModel.getArticle();
            if (article2 != null) {
                obj = article2.getTitle();
            }
            tvTitle.setText(obj);
        }
        // Listeners are set again on every bind because holders are reused, which replaces the
        // listener left by the previous comment.
        commentViewHolder.itemView.setOnClickListener(v -> onItemClick(commentModel));
        commentViewHolder.commentView.setOnClickListener(v -> onItemClick(commentModel));
        commentViewHolder.dateView.setOnClickListener(new ActionClickListener3(0, this, commentModel));
    }

    // Creates a row holder from the comment layout
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_user_comment, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new CommentViewHolder(inflate);
    }

    public static final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView commentView;
        public final TextView dateView;

        public CommentViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.tvTitle);
            this.commentView = (TextView) view.findViewById(R.id.tvComment);
            this.dateView = (TextView) view.findViewById(R.id.tvDate);
        }
    }
}
