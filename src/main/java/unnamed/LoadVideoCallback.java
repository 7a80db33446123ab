package unnamed;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;

/** Loads (and so starts) the given video once the YouTube player is ready. */
public final class LoadVideoCallback implements YouTubePlayerCallback {
    private final String videoId;

    public LoadVideoCallback(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public void onYouTubePlayer(YouTubePlayer youTubePlayer) {
        youTubePlayer.loadVideo(videoId, 0f);
    }
}
