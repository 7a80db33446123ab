/*
 * List entry for one article that uses the article id as its item id and, when clicked, opens
 * ArticleActivity for that single article by its legacy id.
 */
package com.evnetia.androidside.ui.view.dashboard.home.article;

import android.content.Context;
import android.view.View;

import com.evnetia.androidside.api.common.ArticleModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ListItem;

public final class ArticleItem extends ListItem {

    public final ArticleModel article;
    public final int position;

    /**
     * A null article is rejected at once; position is kept as given.
     */
    public ArticleItem(ArticleModel articleModel, int position) {
        Intrinsics.checkNotNullParameter(articleModel, "article");
        this.article = articleModel;
        this.position = position;
    }

    @Override
    public final String itemId() {
        return this.article.getId();
    }

    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = view.getContext();
        int defaultIndex = ArticleActivity.initialValue;
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // The legacy id is required: checkNotNull throws when it is missing, so an article without
        // one cannot be opened from here.
        Long legacyId = this.article.getLegacyId();
        Intrinsics.checkNotNull(legacyId);
        context.startActivity(ArticleActivity.Launcher.createIntent(context2, CollectionsKt.listOf(legacyId)));
    }

}
