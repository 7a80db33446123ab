package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

/**
 * What item_entry_video and item_entry_webm hold alike: the row's player, under a FrameLayout
 * root; a recycled row keeps its player and takes the new item's video.
 */
public abstract class PlayerRowBinding extends VariableBinding {
    public final PlayerView playerView;

    /** bindings: the root, then the player. */
    protected PlayerRowBinding(Object component, View root, Object[] bindings) {
        super(component, root, 0);
        this.playerView = (PlayerView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        this.playerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The row's player, made on first use. */
    protected final ExoPlayer player() {
        ExoPlayer player = (ExoPlayer) this.playerView.getPlayer();
        if (player == null) {
            player = new ExoPlayer.Builder(this.playerView.getContext()).build();
            this.playerView.setPlayer(player);
        }
        return player;
    }

    /** Prepares url's video in player, playing once ready or paused. */
    protected final void prepare(ExoPlayer player, boolean playWhenReady, String url) {
        player.setPlayWhenReady(playWhenReady);
        player.setMediaSource(BindingUtils.createMediaSource(this.playerView.getContext(), url));
        player.prepare();
    }
}
