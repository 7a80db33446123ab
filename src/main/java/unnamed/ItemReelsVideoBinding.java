package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.evnetia.androidside.R;

/**
 * item_reels_video: a video reel (ReelContentWithLiveData) in its player, looping; the reel's
 * loading state ends when the video is ready, and its sound follows the reel's volume. ReelsAdapter
 * starts and stops it (playWhenReady) as pages are selected.
 */
public final class ItemReelsVideoBinding extends ReelContentBinding {
    public final PlayerView playerView;

    ItemReelsVideoBinding(View root) {
        super(root);
        this.playerView = root.findViewById(R.id.player_view);
    }

    @Override
    public void bind(Object content, ReelItem reel, LifecycleOwner lifecycleOwner) {
        if (!(content instanceof ReelContentWithLiveData)) {
            return;
        }
        ReelContentWithLiveData video = (ReelContentWithLiveData) content;
        String url = video.url();
        if (url == null) {
            return;
        }
        ExoPlayer player = (ExoPlayer) playerView.getPlayer();
        if (player == null) {
            player = new ExoPlayer.Builder(playerView.getContext()).build();
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
            playerView.setPlayer(player);
        }
        final ExoPlayer boundPlayer = player;
        boundPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY) {
                    video.liveData.setValue(Boolean.FALSE);
                }
            }
        });
        boundPlayer.setPlayWhenReady(false);
        boundPlayer.setMediaItem(MediaItem.fromUri(url));
        boundPlayer.prepare();
        if (reel != null && lifecycleOwner != null) {
            reel.volumeOn.observe(lifecycleOwner, on -> boundPlayer.setVolume(Boolean.TRUE.equals(on) ? 1f : 0f));
        }
    }
}
