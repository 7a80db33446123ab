package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.media3.ui.PlayerView;
import com.evnetia.androidside.R;

/** item_reels_webm: an animated image reel, its webm rendition looping silently in a player; ReelsAdapter starts and stops it as pages are selected. */
public abstract class ItemReelsEmbedBinding extends ItemVariableBinding<WebmContent> {
    public final PlayerView playerView;

    protected ItemReelsEmbedBinding(Object component, View root, int localFieldCount, PlayerView playerView) {
        super(component, root, localFieldCount, WebmContent.class);
        this.playerView = playerView;
    }

    public static ItemReelsEmbedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_reels_webm, parent, attachToParent);
    }

    public static ItemReelsEmbedBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
