package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.EntriesModel;
import com.evnetia.androidside.api.common.ImageKt;

/**
 * item_reels_image and item_reels_evnetia_embed: an image reel (the entry's image), or an
 * embedded article of the site (its image and title).
 */
public final class ItemReelsImageBinding extends ReelContentBinding {
    public final ImageView imageView;
    /** Only in item_reels_evnetia_embed. */
    public final TextView titleView;

    ItemReelsImageBinding(View root) {
        super(root);
        this.imageView = root.findViewById(R.id.image_view);
        this.titleView = root.findViewById(R.id.title_view);
    }

    @Override
    public void bind(Object content, ReelItem reel, LifecycleOwner lifecycleOwner) {
        if (!(content instanceof EntriesModel)) {
            return;
        }
        EntriesModel entry = (EntriesModel) content;
        ArticleModel embedded = entry.getEmbedArticle();
        if (embedded != null) {
            ImageLoader.load(imageView, embedded.getImage() != null ? ImageKt.getStandardImage(embedded.getImage()) : null, null, false, null, null);
            if (titleView != null) {
                titleView.setText(embedded.getTitle());
            }
        } else {
            ImageLoader.load(imageView, entry.getImage() != null ? ImageKt.getStandardImage(entry.getImage()) : null, null, false, null, null);
        }
    }
}
