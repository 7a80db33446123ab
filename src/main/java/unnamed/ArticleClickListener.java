/*
 * Handles a click on an article view in one of two ways, chosen by an integer kind fixed at
 * construction. The untyped target is cast to match that kind: a two-string callback for kind 0,
 * and an ArticleCategoryHandler for any other kind. A target that doesn't match its kind fails
 * with a ClassCastException only when the view is clicked, not when the listener is built.
 */
package unnamed;

import android.view.View;

import com.evnetia.androidside.api.common.HashTagItem;
import com.evnetia.androidside.ui.view.dashboard.home.fresh.ArticleUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleClickListener implements View.OnClickListener {
    /**
     * Only 0 is singled out in onClick; every other value, negative ones included, takes the
     * category path.
     */
    public final int kind;
    public final Object target;
    public final ArticleUIModel item;

    public ArticleClickListener(Object target, ArticleUIModel item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 forwards the item's hashtag route and name; any other kind reports a category
        // click.
        switch (kind) {
            case 0 -> {
                Function2<String, String, Unit> hrefListener = (Function2<String, String, Unit>) target;
                // The Kotlin null checks throw before anything is invoked if the callback or the
                // item is null.
                Intrinsics.checkNotNullParameter(hrefListener, "$hrefListener");
                ArticleUIModel article = item;
                Intrinsics.checkNotNullParameter(article, "$item");
                HashTagItem hashTag = article.hashTag;
                // Without a hashtag the listener is still called, with null for both route and name.
                hrefListener.invoke((hashTag != null) ? hashTag.getRoute() : null, (hashTag != null) ? hashTag.getName() : null);
            }
            default -> {
                // The handler itself is cast here, but the call goes to its categoryListener
                // field, which receives the whole item with the fixed tag "CATEGORY".
                ArticleCategoryHandler handler = (ArticleCategoryHandler) target;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                ArticleUIModel article = item;
                Intrinsics.checkNotNullParameter(article, "$item");
                handler.categoryListener.invoke(article, "CATEGORY");
            }
        }
    }
}
