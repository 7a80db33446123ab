package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

/**
 * Dirty bits: 1 means the item was set, 2 forces the first bind. Variable 4 is the item, a
 * WebmContent: the GIF's webm plays in the row's player as a GIF would, muted, looping, without
 * controls.
 */
public final class EntryWebmBinding extends ItemEntryWebmBinding {
    public long dirtyFlags = -1L;

    public EntryWebmBinding(DataBindingComponent component, View root) {
        this(component, root, BindingMapper.mapBindings(root, 2, null));
    }

    private EntryWebmBinding(DataBindingComponent component, View root, Object[] bindings) {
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
        this.item = (WebmContent) variable;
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
        WebmContent item = this.item;
        String url = null;
        if ((3L & flags) != 0L && item != null) {
            url = item.webmUrl();
        }
        if ((3L & flags) != 0L && url != null) {
            // A recycled row keeps its player and takes the new item's video.
            ExoPlayer player = (ExoPlayer) this.playerView.getPlayer();
            if (player == null) {
                player = new ExoPlayer.Builder(this.playerView.getContext()).build();
                this.playerView.setPlayer(player);
            }
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
            player.setVolume(0f);
            this.playerView.setUseController(false);
            player.setPlayWhenReady(true);
            player.setMediaSource(BindingUtils.createMediaSource(this.playerView.getContext(), url));
            player.prepare();
        }
    }
}
