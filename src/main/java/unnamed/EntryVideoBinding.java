package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Variable 4 is the item, a ReelContentWithLiveData: its video is prepared in the row's player
 * (paused; the full-screen button hands it on from where it stands), and the item's liveData
 * (loading) turns false once the player is ready.
 */
public final class EntryVideoBinding extends ItemEntryVideoBinding {
    private Player.Listener readyListener;

    public EntryVideoBinding(DataBindingComponent component, View root) {
        super(component, root, BindingMapper.mapBindings(root, 2, null));
    }

    @Override
    protected final boolean setItem(Object item) {
        this.item = (ReelContentWithLiveData) item;
        return true;
    }

    @Override
    protected final void applyBindings() {
        ReelContentWithLiveData item = this.item;
        String url = item != null ? item.url() : null;
        if (readyListener != null) {
            player().removeListener(readyListener);
            readyListener = null;
        }
        if (url != null) {
            ExoPlayer player = player();
            readyListener = new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    if (state == Player.STATE_READY) {
                        item.liveData.setValue(Boolean.FALSE);
                    }
                }
            };
            player.addListener(readyListener);
            prepare(player, false, url);
        }
    }
}
