package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.api.common.EntriesModel;
import com.evnetia.androidside.api.common.ImageKt;

/**
 * A YouTube video entry of an article page (layout item_entry_youtube): the row shows the video's
 * cover while expanded; a tap on it selects the video (selectedVideoId), which the row's player
 * then plays.
 */
public final class YoutubeContent extends ListItem {
    public final EntriesModel entry;
    public final MutableLiveData<String> selectedVideoId = new MutableLiveData<>();
    public final MutableLiveData<Boolean> expanded = new MutableLiveData<>(Boolean.TRUE);

    public YoutubeContent(EntriesModel entry) {
        this.entry = entry;
    }

    /** The entry's thumbnail, else its image. */
    public final String thumbnailUrl() {
        if (this.entry.getThumbnailUrl() != null) {
            return this.entry.getThumbnailUrl();
        }
        return this.entry.getImage() != null ? ImageKt.getStandardImage(this.entry.getImage()) : null;
    }

    @Override
    public final String itemId() {
        return this.entry.getId();
    }
}
