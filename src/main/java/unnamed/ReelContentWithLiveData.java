package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.api.common.EntriesModel;

/**
 * A video entry of an article page, played in place (layout item_entry_video); liveData tells
 * whether the video is loading; inVideoCategory is the article's Video category flag.
 */
public final class ReelContentWithLiveData extends ListItem {
    public final EntriesModel entry;
    public final boolean inVideoCategory;
    public final MutableLiveData<Boolean> liveData = new MutableLiveData<>(Boolean.TRUE);

    public ReelContentWithLiveData(EntriesModel entry, boolean inVideoCategory) {
        this.entry = entry;
        this.inVideoCategory = inVideoCategory;
    }

    /** The video's address. */
    public final String url() {
        return this.entry.getVideoData() != null ? this.entry.getVideoData().getUrl() : null;
    }

    @Override
    public final String itemId() {
        return this.entry.getId();
    }
}
