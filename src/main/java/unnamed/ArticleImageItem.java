package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.api.common.EntriesModel;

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
}
