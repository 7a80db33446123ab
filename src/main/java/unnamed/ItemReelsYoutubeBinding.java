package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.common.EntriesVideoModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * item_reels_youtube: a YouTube reel (YoutubeContent): its video cued in the YouTube player;
 * ReelsAdapter plays and pauses it as pages are selected.
 */
public final class ItemReelsYoutubeBinding extends ReelContentBinding {
    public final YouTubePlayerView youtubePlayerView;

    ItemReelsYoutubeBinding(View root) {
        super(root);
        this.youtubePlayerView = root.findViewById(R.id.youtube_player_view);
    }

    @Override
    public void bind(Object content, ReelItem reel, LifecycleOwner lifecycleOwner) {
        if (!(content instanceof YoutubeContent)) {
            return;
        }
        EntriesVideoModel video = ((YoutubeContent) content).entry.getVideoData();
        final String videoId = video != null ? video.getId() : null;
        if (videoId != null) {
            youtubePlayerView.getYouTubePlayerWhenReady(player -> player.cueVideo(videoId, 0f));
        }
    }
}
