package unnamed;

import com.evnetia.androidside.api.common.EntriesModel;

/**
 * A YouTube video entry of an article page (layout item_entry_youtube).
 */
public final class YoutubeContent extends ListItem {
    public final EntriesModel entry;

    public YoutubeContent(EntriesModel entry) {
        this.entry = entry;
    }

    @Override
    public final String itemId() {
        return this.entry.getId();
    }
}
