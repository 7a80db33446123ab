package unnamed;

import com.evnetia.androidside.api.common.EntriesModel;

/**
 * A text entry of an article page (layout item_entry_text).
 */
public final class TextContent extends ListItem {
    public final EntriesModel entry;

    public TextContent(EntriesModel entry) {
        this.entry = entry;
    }

    @Override
    public final String itemId() {
        return this.entry.getId();
    }
}
