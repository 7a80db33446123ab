/*
 * Fills an embedded-article card from an oio-embed entry. The constructor maps three views (root
 * layout, image, title), clears their tags and marks everything dirty so the first pass binds.
 * bind prefers the embedded article's picture and title and falls back to the entry's own image
 * with an empty title.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.EntriesModel;
import com.evnetia.androidside.api.common.ImageKt;

/**
 * item_reels_evnetia_embed: an embedded article of the site (variable 4, the oio-embed entry):
 * its image and title.
 */
public final class ReelsEvnetiaEmbedBinding extends ItemReelsEvnetiaEmbedBinding {
    public ReelsEvnetiaEmbedBinding(DataBindingComponent component, View root) {
        // Three slots: 0 is the root layout, 1 the image and 2 the title, matching the indices
        // cast below.
        this(component, root, BindingMapper.mapBindings(root, 3, null));
    }

    private ReelsEvnetiaEmbedBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marking all dirty makes the first pass bind whatever entry is set by then.
        invalidateAll();
    }

    @Override
    protected final void bind(EntriesModel entry) {
        // A null entry leaves the image and title from the previous bind on screen.
        if (entry == null) {
            return;
        }
        ArticleModel embedded = entry.getEmbedArticle();
        if (embedded != null) {
            ImageLoader.load(imageView, embedded.getImage() != null ? ImageKt.getStandardImage(embedded.getImage()) : null, null, false, null, null);
            titleView.setText(embedded.getTitle());
        } else {
            ImageLoader.load(imageView, entry.getImage() != null ? ImageKt.getStandardImage(entry.getImage()) : null, null, false, null, null);
            // Clearing the title keeps a recycled card from showing an earlier article's title
            // beside this entry's image.
            titleView.setText(null);
        }
    }
}
