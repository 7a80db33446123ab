/*
 * A one-argument function that ignores its argument, runs the view pager setup again on the held
 * activity, and returns Unit.
 */
package unnamed;

import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ArticleLambda extends Lambda implements Function1 {
    final ArticleActivity activity;

    public ArticleLambda(ArticleActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object viewTypePair) {
        ArticleActivity.setupViewPager(this.activity);
        return Unit.INSTANCE;
    }
}
