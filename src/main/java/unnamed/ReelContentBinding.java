package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.evnetia.androidside.R;

/**
 * The content layout nested in a reels page (item_reels_root's container): the binding of the
 * layout that ReelsAdapter picks by content type. bind shows the content item in it; layouts
 * with nothing to fill (the ad slot, the test page) keep this base.
 */
public class ReelContentBinding {
    public final View root;

    protected ReelContentBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Shows the content item of the reel (ReelItem.createContentItem) in the layout. */
    public void bind(Object content, ReelItem reel, LifecycleOwner lifecycleOwner) {
    }

    /** Inflates the content layout and makes its binding. */
    public static ReelContentBinding inflate(LayoutInflater inflater, int layout, ViewGroup parent) {
        View view = inflater.inflate(layout, parent, false);
        if (layout == R.layout.item_reels_video) {
            return new ItemReelsVideoBinding(view);
        } else if (layout == R.layout.item_reels_webm) {
            return new ItemReelsEmbedBinding(view);
        } else if (layout == R.layout.item_reels_html) {
            return new ItemReelsWebBinding(view);
        } else if (layout == R.layout.item_reels_youtube) {
            return new ItemReelsYoutubeBinding(view);
        } else if (layout == R.layout.item_reels_image || layout == R.layout.item_reels_evnetia_embed) {
            return new ItemReelsImageBinding(view);
        }
        return new ReelContentBinding(view);
    }
}
