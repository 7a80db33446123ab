package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

/** item_reels_webm: the GIF's webm rendition (variable 4, WebmContent) looping silently. */
public final class ReelsWebmBinding extends ItemReelsEmbedBinding {
    /** Dirty bits: 1 item, 2 first bind. */
    private long mDirtyFlags = -1L;
    private WebmContent mItem;

    public ReelsWebmBinding(DataBindingComponent component, View root) {
        this(component, root, BindingMapper.mapBindings(root, 1, null));
    }

    private ReelsWebmBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (PlayerView) bindings[0]);
        this.playerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 != variableId) {
            return false;
        }
        mItem = (WebmContent) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String url = mItem != null ? mItem.webmUrl() : null;
        if ((dirtyFlags & 3L) != 0L && url != null) {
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
}
