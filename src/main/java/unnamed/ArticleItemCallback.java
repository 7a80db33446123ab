package unnamed;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on the reactions row of an article page (ArticleLoadHandler): the emoji is added to the
 * article's reaction counters, or taken back, as the emoji sheet does.
 */
public final class ArticleItemCallback extends Lambda<Unit> implements Function2<Boolean, String, Unit> {
    final ArticleFragment fragment;

    public ArticleItemCallback(ArticleFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Boolean selected, String emojiCode) {
        ArticleModel article = fragment.getArticleViewModel().getCurrentArticle();
        if (article != null) {
            if (selected) {
                fragment.getArticleViewModel().putReadEmoji(article.getId(), emojiCode, null);
            } else {
                fragment.getArticleViewModel().popReadEmoji(article.getId(), emojiCode);
            }
        }
        return Unit.INSTANCE;
    }
}
