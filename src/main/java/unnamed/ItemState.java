package unnamed;

import com.evnetia.androidside.api.common.EntriesModel;
import com.evnetia.androidside.api.common.ImageKt;

import kotlin.jvm.functions.Function1;

/**
 * An image entry of an article page (a reels image page: item_reels_image); onLinkClick takes the
 * links tapped in its texts.
 */
public final class ItemState extends ListItem {
    public final EntriesModel entry;
    public final Function1<String, ?> onLinkClick;

    public ItemState(EntriesModel entry, Function1<String, ?> onLinkClick) {
        this.entry = entry;
        this.onLinkClick = onLinkClick;
    }

    /** The entry's standard image address. */
    public final String getImageUrl() {
        return this.entry.getImage() != null ? ImageKt.getStandardImage(this.entry.getImage()) : null;
    }

    @Override
    public final String itemId() {
        return this.entry.getId();
    }
}
