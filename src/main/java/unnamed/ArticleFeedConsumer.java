/*
 * When a feed response has at least one article, collects each article's legacy id, mapping null
 * to 0, and opens the article screen with that id list, starting at the first article's id. A null
 * or empty article list does nothing.
 */
package unnamed;

import android.content.Context;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.home.ArticleFeedResponse;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public final class ArticleFeedConsumer<T> implements Consumer<ArticleFeedResponse> {
    public final Context context;

    public ArticleFeedConsumer(Context context) {
        this.context = context;
    }

    @Override
    public final void accept(ArticleFeedResponse feed) {
        ArticleFeedResponse response = feed;
        List<ArticleModel> articles = response.getArticles();
        if (articles != null && !articles.isEmpty()) {
            // Ids keep article order, so the list index matches the articles index; legacy ids 7
            // and null become [7, 0].
            List<Long> ids = new ArrayList<>(articles.size());
            for (ArticleModel article : articles) {
                Long legacyId = article.getLegacyId();
                ids.add(legacyId != null ? legacyId : 0L);
            }
            Long firstLegacyId = articles.get(0).getLegacyId();
            long init = firstLegacyId != null ? firstLegacyId : 0L;
            Context context = this.context;
            // The last argument is passed as null.
            context.startActivity(ArticleActivity.Launcher.createIntent(
                    context,
                    ids,
                    init,
                    null));
        }
    }
}
