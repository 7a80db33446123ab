/*
 * Adapts a five-argument click callback for a home feed fragment: it casts the clicked article,
 * click type and article list from plain objects and hands them to the fragment's headline click
 * handler.
 */
package unnamed;

import com.evnetia.androidside.ui.view.dashboard.home.fresh.ArticleUIModel;

import java.util.List;

public final class ArticleTypeHandler extends Lambda implements ArticleClickFunction {
    final HomeFeedFragment $tmp0;

    public ArticleTypeHandler(HomeFeedFragment homeFeedFragment) {
        // Arity 5 matches the five arguments that invoke receives.
        super(5);
        this.$tmp0 = homeFeedFragment;
    }

    @Override
    public final Object invoke(Object item, Object position, Object type, Object flag, Object list) {
        ArticleUIModel articleUIModel = (ArticleUIModel) item;
        ((Number) position).intValue();
        String clickType = (String) type;
        Boolean selected = (Boolean) flag;
        List articleList = (List) list;
        // A null item or type fails here before the fragment is reached; the list is passed on
        // unchecked.
        Intrinsics.checkNotNullParameter(articleUIModel, "item");
        Intrinsics.checkNotNullParameter(clickType, "type");
        HomeFeedFragment.handleHeadlineClick(this.$tmp0, articleUIModel, clickType, articleList);
        return Unit.INSTANCE;
    }
}
