package unnamed;

import android.content.Context;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.home.ArticleFeedResponse;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the article screen for a feed response. It passes every article's legacy id, in feed
 * order, and starts at the first article.
 */
public final class ArticleFeedConsumer<T> implements ValueConsumer {
    public final Context context;

    public ArticleFeedConsumer(Context context) {
        this.context = context;
    }

    @Override
    public final void accept(Object feed) {
        ArticleFeedResponse response = (ArticleFeedResponse) feed;
        List<ArticleModel> articles = response.getArticles();
        // A null article list opens nothing.
        if (articles != null) {
            List<Long> ids = new ArrayList<>(CollectionUtils.sizeOrDefault(articles));
            for (ArticleModel article : articles) {
                Long legacyId = article.getLegacyId();
                // A missing legacy id becomes 0, so ids keeps exactly one entry per article.
                ids.add(legacyId != null ? legacyId : 0L);
            }
            Long firstLegacyId = articles.get(0).getLegacyId();
            long init = firstLegacyId != null ? firstLegacyId : 0L;
            Context context = this.context;
            context.startActivity(ArticleActivity.IntentFactory.createIntent(
                    context,
                    ids,
                    init,
                    null,
                    8));
        }
    }
}
