package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.api.common.EntriesModel;
import com.evnetia.androidside.api.common.ImageKt;

/**
 * One page of the image screen: an image entry of the article, with whether its caption and
 * controls are shown.
 */
public final class ArticleImageItem {
    public final EntriesModel entry;
    public final MutableLiveData<Boolean> detailsVisible = new MutableLiveData<>(Boolean.TRUE);

    public ArticleImageItem(EntriesModel entry) {
        this.entry = entry;
    }

    /** The standard resolution's address; null when the entry has no image. */
    public final String imageUrl() {
        return this.entry.getImage() == null ? null : ImageKt.getStandardImage(this.entry.getImage());
    }

    /** The entry's plain text or, without one, its title. */
    public final String caption() {
        if (this.entry.getText() != null && this.entry.getText().getPlain() != null) {
            return this.entry.getText().getPlain();
        }
        return this.entry.getTitle();
    }
}
