package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.api.common.EntriesModel;
import com.evnetia.androidside.api.common.ImageKt;

/**
 * An image entry of an article page (layout item_entry_image): a tap opens the image screen through
 * clickHandler; a spoiler text stays hidden until tapped. The row's binding (MessageItemBinding) keeps
 * a spoiler cover over the image while imageRefresh is true (the entry's metadata
 * image_clickreveal), and reloads the image when it changes.
 */
public final class EntryImageViewState extends ListItem {
    public final EntriesModel entry;
    public final ImageClickHandler clickHandler;
    public boolean isSpoilerVisible;
    public final MutableLiveData<Boolean> imageRefresh;

    public EntryImageViewState(EntriesModel entry, ImageClickHandler clickHandler) {
        this.entry = entry;
        this.clickHandler = clickHandler;
        Boolean reveal = entry.getMetadata() != null ? entry.getMetadata().getImage_clickreveal() : null;
        this.imageRefresh = new MutableLiveData<>(Boolean.TRUE.equals(reveal));
    }

    /** The entry's image. */
    public final String avatarUrl() {
        return this.entry.getImage() != null ? ImageKt.getStandardImage(this.entry.getImage()) : null;
    }

    /** True while the spoiler cover stands. */
    public final boolean isExpanded() {
        return Boolean.TRUE.equals(this.imageRefresh.getValue());
    }

    public final void onClick(android.view.View view) {
        this.clickHandler.open(view.getContext(), this.entry);
    }

    @Override
    public final String itemId() {
        return this.entry.getId();
    }
}
