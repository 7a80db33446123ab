package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

/**
 * item_reels_video: the video (variable 4, ReelContentWithLiveData) looping in its player; the
 * item's loading state ends when the video is ready; its sound follows the reel's volume (variable
 * 3, the ReelItem).
 */
public final class ReelsVideoBinding extends ItemReelsVideoBinding {
    /** The reel or its volumeOn changed (the item has its own flag in ItemVariableBinding). */
    private boolean mReelDirty;
    private ReelItem mReel;

    public ReelsVideoBinding(DataBindingComponent component, View root) {
        this(component, root, BindingMapper.mapBindings(root, 1, null));
    }

    private ReelsVideoBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (PlayerView) bindings[0]);
        this.playerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mReelDirty || super.hasPendingBindings();
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (3 != variableId) {
            return super.setVariable(variableId, variable);
        }
        mReel = (ReelItem) variable;
        synchronized (this) {
            mReelDirty = true;
        }
        notifyPropertyChanged(3);
        requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mReelDirty = true;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        boolean dirty;
        synchronized (this) {
            dirty = mReelDirty || super.hasPendingBindings();
            mReelDirty = false;
        }
        super.executeBindings();
        if (dirty) {
            MutableLiveData<Boolean> volumeOn = mReel != null ? mReel.volumeOn : null;
            updateLiveDataRegistration(0, volumeOn);
            if (volumeOn != null && playerView.getPlayer() != null) {
                playerView.getPlayer().setVolume(BindingMapper.safeUnbox(volumeOn.getValue()) ? 1f : 0f);
            }
        }
    }

    @Override
    protected final void bind(final ReelContentWithLiveData item) {
        if (item != null && item.url() != null) {
            ExoPlayer player = (ExoPlayer) playerView.getPlayer();
            if (player == null) {
                player = new ExoPlayer.Builder(playerView.getContext()).build();
                player.setRepeatMode(Player.REPEAT_MODE_ONE);
                playerView.setPlayer(player);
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
            player.setMediaItem(MediaItem.fromUri(item.url()));
            player.prepare();
        }
    }
}
