package unnamed;

import com.evnetia.androidside.api.common.EntriesModel;
import com.evnetia.androidside.api.common.ImageKt;

/**
 * A GIF image entry of an article page, played as its webm video (layout item_entry_webm).
 */
public final class WebmContent extends ListItem {
    public final EntriesModel entry;

    public WebmContent(EntriesModel entry) {
        this.entry = entry;
    }

    /** The webm rendition of the GIF. */
    public final String webmUrl() {
        return ImageKt.getWebm(this.entry.getImage());
    }

    @Override
    public final String itemId() {
        return this.entry.getId();
    }
}
