package unnamed;

import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The server's answer whether the shown article is a favourite (article id, flag): applied as a
 * favourite update.
 */
public final class FavoriteStatusObserver implements Function1<Pair<String, Boolean>, Unit> {
    public final ArticleActivity activity;

    public FavoriteStatusObserver(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Pair<String, Boolean> status) {
        new ArticleFavoriteUpdater(this.activity).invoke(status);
        return Unit.INSTANCE;
    }
}
