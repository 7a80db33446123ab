package unnamed;

import com.evnetia.androidside.api.common.EntriesModel;

/**
 * An image entry of an article page (layout item_entry_image): a tap opens the image screen through
 * clickHandler; a spoiler text stays hidden until tapped.
 */
public final class EntryImageViewState extends ListItem {
    public final EntriesModel entry;
    public final ImageClickHandler clickHandler;
    public boolean isSpoilerVisible;

    public EntryImageViewState(EntriesModel entry, ImageClickHandler clickHandler) {
        this.entry = entry;
        this.clickHandler = clickHandler;
    }

    public final void onClick(android.view.View view) {
        this.clickHandler.open(view.getContext(), this.entry);
    }

    @Override
    public final String itemId() {
        return this.entry.getId();
    }
}
