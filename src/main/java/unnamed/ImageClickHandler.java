/*
 * Builds the image screen's intent from the article held by content. The article's entries are
 * kept in order when their mode is "image". The intent carries them with the tapped entry's index
 * and the article itself.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.EntriesModel;
import com.evnetia.androidside.ui.view.dashboard.home.article.image.ActivityArticleDetailImage;

import java.util.ArrayList;
import java.util.List;

/**
 * A tap on an article's image: the image screen opens on the article's images, at the tapped one,
 * with the article to go back to.
 */
public final class ImageClickHandler {
    public final ArticleContent content;

    public ImageClickHandler(ArticleContent content) {
        this.content = content;
    }

    public final void open(Context context, EntriesModel tapped) {
        ArticleModel article = this.content.article;
        ArrayList<EntriesModel> images = new ArrayList<>();
        // A null article or entry list gives an empty image list, and the null article is still
        // put in the intent.
        List<EntriesModel> entries = article != null ? article.getEntries() : null;
        if (entries != null) {
            for (EntriesModel entry : entries) {
                if ("image".equals(entry.getMode())) {
                    images.add(entry);
                }
            }
        }
        Intent intent = new Intent(context, ActivityArticleDetailImage.class);
        intent.putParcelableArrayListExtra("ARTICLE_ENTRIES", images);
        // indexOf compares with equals. A tapped entry not among the images gives -1, which max
        // turns into 0. Example: entries text, image A, text, image B with B tapped give index 1.
        intent.putExtra("ARTICLE_INDEX", Math.max(0, images.indexOf(tapped)));
        intent.putExtra("ARTICLE_ITEM", article);
        context.startActivity(intent);
    }
}
