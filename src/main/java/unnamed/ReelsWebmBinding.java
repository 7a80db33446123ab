/*
 * Plays a WebmContent's webm in a reused player. The first bind with a url builds a player that
 * loops and is muted. Each later url replaces the media and prepares it paused. A null item or
 * null url leaves the previous clip in place.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

/** item_reels_webm: the GIF's webm rendition (variable 4, WebmContent) looping silently. */
public final class ReelsWebmBinding extends ItemReelsEmbedBinding {
    public ReelsWebmBinding(DataBindingComponent component, View root) {
        this(component, root, BindingMapper.mapBindings(root, 1, null));
    }

    private ReelsWebmBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observed fields; nothing here reacts to LiveData.
        super(component, root, 0, (PlayerView) bindings[0]);
        this.playerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void bind(WebmContent item) {
        String url = item != null ? item.webmUrl() : null;
        if (url != null) {
            ExoPlayer player = (ExoPlayer) playerView.getPlayer();
            if (player == null) {
                player = new ExoPlayer.Builder(playerView.getContext()).build();
                player.setRepeatMode(Player.REPEAT_MODE_ONE);
                // Volume is zeroed only when the player is built. The same player is kept across
                // binds, so it stays silent.
                player.setVolume(0f);
                playerView.setPlayer(player);
            }
            // Prepared but paused; nothing here starts playback.
            player.setPlayWhenReady(false);
            player.setMediaItem(MediaItem.fromUri(url));
            player.prepare();
        }
    }
}
