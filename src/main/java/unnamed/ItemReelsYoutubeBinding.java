package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * item_reels_youtube: a YouTube reel: its thumbnail under a play overlay, then the video in the
 * YouTube player; ReelsAdapter plays and pauses it as pages are selected.
 */
public abstract class ItemReelsYoutubeBinding extends BindingMapper {
    public final FrameLayout playOverlay;
    public final YouTubePlayerView youtubePlayerView;
    public ReelVideoItem item;

    protected ItemReelsYoutubeBinding(Object component, View root, int localFieldCount, FrameLayout playOverlay, YouTubePlayerView youtubePlayerView) {
        super(component, root, localFieldCount);
        this.playOverlay = playOverlay;
        this.youtubePlayerView = youtubePlayerView;
    }

    public static ItemReelsYoutubeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_reels_youtube, parent, attachToParent);
    }

    public static ItemReelsYoutubeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
