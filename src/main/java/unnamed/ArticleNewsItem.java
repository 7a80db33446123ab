package unnamed;

import com.evnetia.androidside.api.common.ArticleModel;

import kotlin.jvm.internal.Intrinsics;

/** An article page's news article card (EntryAdapter's row item_article_news): the article it shows. */
public final class ArticleNewsItem extends ListItem {
    public final ArticleModel article;

    public ArticleNewsItem(ArticleModel article) {
        Intrinsics.checkNotNullParameter(article, "article");
        this.article = article;
    }

    @Override
    public final String itemId() {
        return this.article.getId();
    }
}
