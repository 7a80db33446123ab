package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.evnetia.androidside.R;

/**
 * item_reels_webm: an animated image reel (WebmContent), its webm rendition looping silently in
 * a player; ReelsAdapter starts and stops it as pages are selected.
 */
public final class ItemReelsEmbedBinding extends ReelContentBinding {
    public final PlayerView playerView;

    ItemReelsEmbedBinding(View root) {
        super(root);
        this.playerView = root.findViewById(R.id.player_view);
    }

    @Override
    public void bind(Object content, ReelItem reel, LifecycleOwner lifecycleOwner) {
        if (!(content instanceof WebmContent)) {
            return;
        }
        String url = ((WebmContent) content).webmUrl();
        if (url == null) {
            return;
        }
        ExoPlayer player = (ExoPlayer) playerView.getPlayer();
        if (player == null) {
            player = new ExoPlayer.Builder(playerView.getContext()).build();
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
            player.setVolume(0f);
            playerView.setPlayer(player);
        }
        player.setPlayWhenReady(false);
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
    }
}
