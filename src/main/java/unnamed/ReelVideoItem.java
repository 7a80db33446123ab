package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.api.common.EntriesModel;
import com.evnetia.androidside.api.common.EntriesVideoModel;

/**
 * A YouTube reel (layout item_reels_youtube): its thumbnail shows under the play overlay until the
 * overlay is tapped; then playingVideoId holds the video's id and the player loads it.
 */
public final class ReelVideoItem extends ListItem {
    public final EntriesModel model;
    public final MutableLiveData<String> playingVideoId = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showOverlay = new MutableLiveData<>(Boolean.TRUE);

    public ReelVideoItem(EntriesModel model) {
        this.model = model;
    }

    /** The entry's thumbnail, else YouTube's still of the video. */
    public final String thumbnailUrl() {
        if (this.model.getThumbnailUrl() != null) {
            return this.model.getThumbnailUrl();
        }
        EntriesVideoModel video = this.model.getVideoData();
        return video != null && video.getId() != null ? "https://img.youtube.com/vi/" + video.getId() + "/hqdefault.jpg" : null;
    }

    @Override
    public final String itemId() {
        return this.model.getId();
    }
}
