package unnamed;

import com.evnetia.androidside.api.common.ArticleModel;

import kotlin.jvm.internal.Intrinsics;

/** An article page's special article card (EntryAdapter's row item_article_special): the article it shows. */
public final class ArticleSpecialItem extends ListItem {
    public final ArticleModel article;

    public ArticleSpecialItem(ArticleModel article) {
        Intrinsics.checkNotNullParameter(article, "article");
        this.article = article;
    }

    @Override
    public final String itemId() {
        return this.article.getId();
    }
}
