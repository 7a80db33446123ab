package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.view.dashboard.home.article.image.ActivityArticleDetailImage;

/**
 * The image screen's pages: each image full width with its caption. A tap on an image goes to
 * clickListener's details toggle, and captions live as long as that screen.
 */
public final class ImageAdapter extends ListAdapter<ArticleImageItem, ImageAdapter.ImageHolder> {
    public ActivityArticleDetailImage clickListener;
    public ActivityArticleDetailImage imageListener;

    public ImageAdapter() {
        super(new DiffUtil.ItemCallback<ArticleImageItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull ArticleImageItem oldItem, @NonNull ArticleImageItem newItem) {
                return oldItem.entry == newItem.entry;
            }

            @Override
            public boolean areContentsTheSame(@NonNull ArticleImageItem oldItem, @NonNull ArticleImageItem newItem) {
                return oldItem.entry.equals(newItem.entry);
            }
        });
    }

    @NonNull
    @Override
    public final ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_image, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        final ArticleImageItem item = getItem(position);
        Glide.with(holder.image).load(item.imageUrl()).into(holder.image);
        holder.caption.setText(item.caption());
        // The caption follows the item's details flag, which the screen's toggle flips.
        if (holder.shown != null) {
            holder.shown.detailsVisible.removeObserver(holder.captionObserver);
        }
        holder.shown = item;
        if (this.clickListener != null) {
            item.detailsVisible.observe(this.clickListener, holder.captionObserver);
        }
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.getBinding().tvToggle.performClick();
                }
            }
        });
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView caption;
        public ArticleImageItem shown;
        public final Observer<Boolean> captionObserver;

        public ImageHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.imImage);
            this.caption = view.findViewById(R.id.tvCaption);
            this.captionObserver = visible -> this.caption.setVisibility(visible == null || visible ? View.VISIBLE : View.GONE);
        }
    }
}
