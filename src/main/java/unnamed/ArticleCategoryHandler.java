package unnamed;

import com.evnetia.androidside.ui.view.dashboard.home.fresh.ArticleUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Holds the listener that an article's category tap reports to (ArticleClickListener's other kind), with the item and the "CATEGORY" tag. */
public final class ArticleCategoryHandler {
    public final Function2<ArticleUIModel, String, Unit> categoryListener;

    public ArticleCategoryHandler(Function2<ArticleUIModel, String, Unit> categoryListener) {
        this.categoryListener = categoryListener;
    }
}
