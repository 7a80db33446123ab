package unnamed;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;

/** Plays the selected YouTube video once the row's player is ready (EntryVideoItemBinding). */
public final class VideoReadyListener implements YouTubePlayerCallback {
    public final String videoId;

    public VideoReadyListener(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public final void onYouTubePlayer(YouTubePlayer youTubePlayer) {
        youTubePlayer.loadVideo(this.videoId, 0f);
    }
}
