/*
 * Binds a reel's looping video and its sound. setVariable stores the item (4) or the reel (3) and
 * sets a dirty bit. onFieldChange sets bit 1 when the reel's volumeOn changes. executeBindings
 * takes and clears the bits under the lock. A new item or the first bind reuses or builds the
 * player and loads the url. Any bit then re-observes volumeOn and applies it, after the player
 * setup so a new player gets the volume in the same pass.
 */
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
    /** Dirty bits: 1 the reel's volumeOn changed, 2 item, 4 reel, 8 first bind. */
    private long mDirtyFlags = -1L;
    private ReelContentWithLiveData mItem;
    private ReelItem mReel;
    /**
     * Kept so the next load can remove it; otherwise an earlier item's listener would still clear
     * its own loading flag when a later video becomes ready.
     */
    private Player.Listener mPlayerListener;

    public ReelsVideoBinding(DataBindingComponent component, View root) {
        this(component, root, BindingMapper.mapBindings(root, 1, null));
    }

    private ReelsVideoBinding(DataBindingComponent component, View root, Object[] bindings) {
        // One observed field: the reel's volumeOn LiveData, local field id 0.
        super(component, root, 1, (PlayerView) bindings[0]);
        this.playerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the first-bind bit is set. Bit 8 is part of both masks in executeBindings, so
            // both branches run.
            mDirtyFlags = 8L;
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
        if (4 == variableId) {
            mItem = (ReelContentWithLiveData) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
        } else if (3 == variableId) {
            mReel = (ReelItem) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
        } else {
            // Ids other than 3 and 4 are refused without touching the dirty bits.
            return false;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the volumeOn registered in executeBindings, is tracked; other changes do
        // not trigger a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that arrives during binding sets fresh bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0L;
        }
        final ReelContentWithLiveData item = mItem;
        // Mask 10 is 2 or 8: only a new item or the first bind reloads the video. For example,
        // flags 5 (volume and reel) give 5 & 10 = 0, so playback is not reset.
        if ((dirtyFlags & 10L) != 0L && item != null && item.url() != null) {
            ExoPlayer player = (ExoPlayer) playerView.getPlayer();
            if (player == null) {
                player = new ExoPlayer.Builder(playerView.getContext()).build();
                // Repeat-one loops the clip endlessly.
                player.setRepeatMode(Player.REPEAT_MODE_ONE);
                playerView.setPlayer(player);
            }
            if (mPlayerListener != null) {
                player.removeListener(mPlayerListener);
            }
            mPlayerListener = new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    if (state == Player.STATE_READY) {
                        item.liveData.setValue(Boolean.FALSE);
                    }
                }
            };
            player.addListener(mPlayerListener);
            // Loaded paused; nothing in this binding starts playback.
            player.setPlayWhenReady(false);
            player.setMediaItem(MediaItem.fromUri(item.url()));
            player.prepare();
        }
        if ((dirtyFlags & 15L) != 0L) {
            MutableLiveData<Boolean> volumeOn = mReel != null ? mReel.volumeOn : null;
            // Re-registering makes later changes to this reel's volumeOn reach onFieldChange. With
            // no reel, the observation is dropped.
            updateLiveDataRegistration(0, volumeOn);
            // Without a player, because no item with a url was bound yet, the volume is not
            // applied.
            if (volumeOn != null && playerView.getPlayer() != null) {
                playerView.getPlayer().setVolume(BindingMapper.safeUnbox(volumeOn.getValue()) ? 1f : 0f);
            }
        }
    }
}
