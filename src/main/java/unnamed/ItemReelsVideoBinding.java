/*
 * Exposes a media3 PlayerView for a video reel, with inflate and bind factories for
 * item_reels_video; it declares no bound variable.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.media3.ui.PlayerView;
import com.evnetia.androidside.R;

/** item_reels_video: a video reel in its player; ReelsAdapter starts and stops it (playWhenReady) as pages are selected. */
public abstract class ItemReelsVideoBinding extends BindingMapper {
    /**
     * A media3 PlayerView draws only the Player set on it and has none until one is set, so
     * playback state lives in that player, not in this binding.
     */
    public final PlayerView playerView;

    protected ItemReelsVideoBinding(Object component, View root, int localFieldCount, PlayerView playerView) {
        super(component, root, localFieldCount);
        this.playerView = playerView;
    }

    /**
     * With attachToParent false, parent only supplies layout params; the pager's adapter attaches
     * the returned root itself.
     */
    public static ItemReelsVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_reels_video, parent, attachToParent);
    }

    public static ItemReelsVideoBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
