/*
 * List entry wrapping just an article: the article id is its item id, and a click starts
 * ArticleActivity with a one-element list holding the article's legacy id.
 */
package com.evnetia.androidside.ui.view.dashboard.home.article;

import android.content.Context;
import android.view.View;

import com.evnetia.androidside.api.common.ArticleModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ListItem;

public final class ArticleOnlyItem extends ListItem {

    public final ArticleModel article;

    public ArticleOnlyItem(ArticleModel articleModel) {
        // Null articles are rejected at construction, so itemId can dereference the article.
        Intrinsics.checkNotNullParameter(articleModel, "article");
        this.article = articleModel;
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
        // A click on an article with no legacy id throws from checkNotNull before anything is
        // started.
        Long legacyId = this.article.getLegacyId();
        Intrinsics.checkNotNull(legacyId);
        context.startActivity(ArticleActivity.Launcher.createIntent(context2, CollectionsKt.listOf(legacyId)));
    }
}
