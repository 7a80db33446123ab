package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

/**
 * Dirty bits: 1 means the item was set, 2 forces the first bind. Variable 4 is the item, a
 * ReelContentWithLiveData: its video is prepared in the row's player (paused; the full-screen
 * button hands it on from where it stands), and the item's liveData (loading) turns false once
 * the player is ready.
 */
public final class EntryVideoBinding extends ItemEntryVideoBinding {
    public long dirtyFlags = -1L;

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
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 != variableId) {
            return false;
        }
        this.item = (ReelContentWithLiveData) variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReelContentWithLiveData item = this.item;
        String url = null;
        if ((3L & flags) != 0L && item != null) {
            url = item.url();
        }
        if ((3L & flags) != 0L && url != null) {
            // A recycled row keeps its player and takes the new item's video.
            ExoPlayer player = (ExoPlayer) this.playerView.getPlayer();
            if (player == null) {
                player = new ExoPlayer.Builder(this.playerView.getContext()).build();
                this.playerView.setPlayer(player);
            }
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    if (state == Player.STATE_READY) {
                        item.liveData.setValue(Boolean.FALSE);
                    }
                }
            });
            player.setPlayWhenReady(false);
            player.setMediaSource(BindingUtils.createMediaSource(this.playerView.getContext(), url));
            player.prepare();
        }
    }
}
