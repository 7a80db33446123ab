package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.api.common.EntriesModel;

/**
 * An embed or HTML entry of an article page (layout item_entry_html); url is the embed's source
 * address, empty when it has none. The row's binding (ArticleBinding2) shows the embed in a web view
 * (EmbedWebViewSetup), with a loading cover while loading is true: a tweet's widget clears it
 * once it reports loaded; other embeds load without it.
 */
public final class HtmlContent extends ListItem {
    public final EntriesModel entry;
    public final String url;
    public final MutableLiveData<Boolean> loading;

    public HtmlContent(EntriesModel entry) {
        this.entry = entry;
        String sourceUrl = entry.getEmbedData() != null ? entry.getEmbedData().getSourceUrl() : null;
        this.url = sourceUrl != null ? sourceUrl : "";
        this.loading = new MutableLiveData<>(entry.isTwitter());
    }

    /** The embed's HTML, or a video entry's HTML; empty when it has none. */
    public final String getHtml() {
        String html = entry.getEmbedData() != null ? entry.getEmbedData().getHtml() : null;
        if (html == null && entry.getVideoData() != null) {
            html = entry.getVideoData().getHtml();
        }
        return html != null ? html : "";
    }

    @Override
    public final String itemId() {
        return this.entry.getId();
    }
}
