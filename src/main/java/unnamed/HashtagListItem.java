package unnamed;

import com.evnetia.androidside.api.common.HashTagItem;

/**
 * A hashtag of an article, listed under it.
 */
public final class HashtagListItem extends ListItem {
    public final HashTagItem hashtag;

    public HashtagListItem(HashTagItem hashtag) {
        this.hashtag = hashtag;
    }
}
