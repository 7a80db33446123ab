/*
 * Data binding for a reel item with a YouTube player, a play overlay and a thumbnail. Changes are
 * recorded as bits in pendingFlags: 1 for playingVideoId, 2 for showOverlay, 4 for a new item and
 * 8 for a full rebind. setVariable and onFieldChange set these bits. executeBindings takes and
 * clears them under the lock, then refreshes only the views whose mask matches.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.api.common.EntriesVideoModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import kotlin.jvm.internal.Intrinsics;

public final class VideoEntryBinding extends ItemReelsYoutubeBinding
        implements ClickListener.ClickHandler {
    public final ClickListener clickListener;
    public long pendingFlags;
    public final AppCompatImageView thumbnailView;

    public VideoEntryBinding(DataBindingComponent component, View view) {
        // mapBindings finds 4 views: index 0 is the root layout, 1 the player, 2 the overlay frame
        // and 3 the thumbnail.
        this(component, view, BindingMapper.mapBindings(view, 4, null));
    }

    private VideoEntryBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 2, (FrameLayout) bindings[2], (YouTubePlayerView) bindings[1]);
        pendingFlags = -1L;
        playOverlay.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        thumbnailView = (AppCompatImageView) bindings[3];
        thumbnailView.setTag(null);
        youtubePlayerView.setTag(null);
        setRootTag(view);
        clickListener = new ClickListener(this, 1);
        synchronized (this) {
            // Bit 8 is in every mask that executeBindings tests, so the first pass binds all
            // views.
            pendingFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 4, the item, is accepted; any other id returns false to show that it
        // was not handled.
        if (4 == variableId) {
            item = (ReelVideoItem) variable;
            synchronized (this) {
                pendingFlags |= 4L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return handled;
        } else {
            return false;
        }
    }

    public final boolean updateEntryFlag(int i) {
        // Only field id 0 sets bit 1 and reports a change; other ids return false.
        if (i != 0) {
            return false;
        } else {
            synchronized (this) {
                pendingFlags |= 1L;
            }

            return true;
        }
    }

    @Override
    public final void onClick(View view, int clickId) {
        ReelVideoItem item = this.item;
        if (item != null) {
            MutableLiveData<String> playingVideoId = item.playingVideoId;
            EntriesVideoModel vData = item.model.getVideoData();
            // The playing id becomes null when the model has no video data. Both writes go to the
            // LiveData observed in slots 0 and 1.
            String data = (vData != null) ? vData.getId() : null;
            playingVideoId.setValue(data);
            item.showOverlay.setValue(Boolean.FALSE);
        }

    }

    @Override
    protected final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            // Copying and zeroing under the lock keeps changes that arrive during binding for the
            // next pass.
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        String videoId = null;
        boolean overlayVisible = false;
        ReelVideoItem item = this.item;
        String thumbnailUrl = null;
        if ((15L & pendingFlags) != 0L) {
            // Mask 13 is bits 1, 4 and 8: the video id is read again when it changes, when the
            // item changes, or on a full rebind.
            if ((pendingFlags & 13L) != 0L) {
                MutableLiveData<String> videoIdData;
                if (item != null) {
                    videoIdData = item.playingVideoId;
                } else {
                    videoIdData = null;
                }

                // Points observer slot 0 at the current item's LiveData, so changes from an old
                // item stop arriving.
                this.updateLiveDataRegistration(0, videoIdData);
                if (videoIdData != null) {
                    videoId = videoIdData.getValue();
                } else {
                    videoId = null;
                }
            }

            if (((12L & pendingFlags) != 0L) && item != null) {
                thumbnailUrl = item.thumbnailUrl();
            }

            if ((14L & pendingFlags) != 0L) {
                MutableLiveData<Boolean> overlayData;
                if (item != null) {
                    overlayData = item.showOverlay;
                } else {
                    overlayData = null;
                }

                this.updateLiveDataRegistration(1, overlayData);
                // safeUnbox turns a missing item or a null value into false, which hides the
                // overlay.
                overlayVisible = BindingMapper.safeUnbox(overlayData != null ? overlayData.getValue() : null);
            }
        }

        if ((14L & pendingFlags) != 0L) {
            // Example: a change to showOverlay alone gives flags of 2. Since 2 & 14 is nonzero,
            // the overlay updates; since 2 & 13 and 2 & 12 are 0, the player and thumbnail are
            // left alone.
            this.playOverlay.setVisibility(overlayVisible ? View.VISIBLE : View.GONE);
        }

        if ((8L & pendingFlags) != 0L) {
            this.playOverlay.setOnClickListener(this.clickListener);
        }

        if ((12L & pendingFlags) != 0L) {
            ImageLoader.load(this.thumbnailView, thumbnailUrl, null, false, null, null);
        }

        if ((13L & pendingFlags) != 0L) {
            YouTubePlayerView playerView = this.youtubePlayerView;
            Intrinsics.checkNotNullExpressionValue(playerView, "view");
            // With no id, the player is made INVISIBLE (4), which keeps its layout space, unlike
            // the overlay's GONE.
            if (videoId != null) {
                playerView.getYouTubePlayerWhenReady(new LoadVideoCallback(videoId));
                playerView.setVisibility(0);
            } else {
                playerView.setVisibility(4);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone already triggers every branch.
            pendingFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is playingVideoId (bit 1) and slot 1 is showOverlay (bit 2), matching the
            // registrations in executeBindings.
            case 0:
                object = (MutableLiveData) object;
                return this.updateEntryFlag(fieldId);
            case 1:
                object = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        pendingFlags |= 2L;
                        return true;
                    }
                }
            default:
                return false;
        }
    }
}
