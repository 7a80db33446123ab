package unnamed;

import android.content.Context;
import android.view.View;

import com.evnetia.androidside.api.common.HashTagItem;
import com.evnetia.androidside.ui.view.tag.TagArticlesActivity;

/**
 * A hashtag of an article, listed under it.
 */
public final class HashtagListItem extends ListItem {
    public final HashTagItem hashtag;

    public HashtagListItem(HashTagItem hashtag) {
        this.hashtag = hashtag;
    }

    /** A tap on the hashtag opens its tag feed. */
    public final void onClick(View view) {
        Context context = view.getContext();
        context.startActivity(TagArticlesActivity.Companion.newIntent(context, hashtag.getId(), hashtag.getName(), hashtag.getRoute()));
    }
}
