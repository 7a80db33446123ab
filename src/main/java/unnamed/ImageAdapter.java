/*
 * Pages of ArticleImageItem, each inflated as the data binding of item_article_detail_image with
 * its item set as variable 4. Two pages are the same page when they hold the same entry object,
 * and unchanged when those entries are equal. The screen's activity, stored in clickListener, is
 * each page's lifecycle owner, and its toggle view is clicked when an image is tapped.
 * clickListener must be set before the first holder is created, or those bindings get a null
 * lifecycle owner.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.view.dashboard.home.article.image.ActivityArticleDetailImage;

/**
 * The image screen's pages: each image full width with its caption. A tap on an image goes to
 * clickListener's details toggle; each page is the data binding of item_article_detail_image.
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
                // Uses EntriesModel's equals, so a page whose entry differs by value is rebound.
                return oldItem.entry.equals(newItem.entry);
            }
        });
    }

    @NonNull
    @Override
    public final ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemArticleDetailImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_article_detail_image, parent, false);
        // The caption follows the item's details flag, which the screen's toggle flips, as long as that screen lives.
        binding.setLifecycleOwner(this.clickListener);
        return new ImageHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        // Applies the item now rather than on the next frame, so a recycled page does not briefly
        // show the previous image.
        holder.binding.setVariable(4, getItem(position));
        holder.binding.executePendingBindings();
        // clickListener is read at tap time, so while it is null a tap does nothing. The tap
        // clicks the screen's toggle view, so both follow one path.
        holder.binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.getBinding().tvToggle.performClick();
                }
            }
        });
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public final ItemArticleDetailImageBinding binding;

        public ImageHolder(ItemArticleDetailImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
