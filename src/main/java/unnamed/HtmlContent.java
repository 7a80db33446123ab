package unnamed;

import com.evnetia.androidside.api.common.EntriesModel;

/**
 * An embed or HTML entry of an article page (layout item_entry_html); url is the embed's source
 * address, empty when it has none.
 */
public final class HtmlContent extends ListItem {
    public final EntriesModel entry;
    public final String url;

    public HtmlContent(EntriesModel entry) {
        this.entry = entry;
        String sourceUrl = entry.getEmbedData() != null ? entry.getEmbedData().getSourceUrl() : null;
        this.url = sourceUrl != null ? sourceUrl : "";
    }

    @Override
    public final String itemId() {
        return this.entry.getId();
    }
}
