/*
 * Callback that applies a favorite change to the article shown in an ArticleActivity. It takes a
 * Pair of an article id and a Boolean flag.
 */
package unnamed;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArticleFavoriteUpdater
        extends Lambda implements Function1 {
    final ArticleActivity activity;

    public ArticleFavoriteUpdater(ArticleActivity articleActivity) {
        super(1);
        activity = articleActivity;
    }

    @Override
    public final Object invoke(Object object) {
        Pair pair = (Pair) object;
        ArticleModel article = activity.getArticle();
        String articleId = null;
        if (article != null)
            articleId = article.getId();

        // areEqual tolerates null. An id of "42" with the pair ("42", true) marks the article as a
        // favorite, while any other id leaves it untouched.
        if (Intrinsics.areEqual(articleId, pair.getFirst())) {
            ArticleModel currentArticle = activity.getArticle();
            if (currentArticle != null)
                currentArticle.setUserFavorite((Boolean) pair.getSecond());
        }

        // Runs for every pair, matching or not, so the options menu is redrawn even when nothing
        // changed.
        activity.invalidateOptionsMenu();
        return Unit.INSTANCE;
    }
}
