package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

/**
 * Variable 4 is the item, a ReelContentWithLiveData: its video is prepared in the row's player
 * (paused; the full-screen button hands it on from where it stands), and the item's liveData
 * (loading) turns false once the player is ready.
 */
public final class EntryVideoBinding extends ItemEntryVideoBinding {
    public EntryVideoBinding(DataBindingComponent component, View root) {
        this(component, root, BindingMapper.mapBindings(root, 2, null));
    }

    private EntryVideoBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (PlayerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.playerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 != variableId) {
            return false;
        }
        this.item = (ReelContentWithLiveData) variable;
        variableSet(4);
        return true;
    }

    @Override
    protected final void applyBindings() {
        ReelContentWithLiveData item = this.item;
        String url = item != null ? item.url() : null;
        if (url != null) {
            ExoPlayer player = player(this.playerView);
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    if (state == Player.STATE_READY) {
                        item.liveData.setValue(Boolean.FALSE);
                    }
                }
            });
            prepare(this.playerView, player, false, url);
        }
    }

    /** The row's player: a recycled row keeps its player and takes the new item's video. */
    static ExoPlayer player(PlayerView playerView) {
        ExoPlayer player = (ExoPlayer) playerView.getPlayer();
        if (player == null) {
            player = new ExoPlayer.Builder(playerView.getContext()).build();
            playerView.setPlayer(player);
        }
        return player;
    }

    /** Prepares url's video in player, playing once ready or paused. */
    static void prepare(PlayerView playerView, ExoPlayer player, boolean playWhenReady, String url) {
        player.setPlayWhenReady(playWhenReady);
        player.setMediaSource(BindingUtils.createMediaSource(playerView.getContext(), url));
        player.prepare();
    }
}
