/*
 * List entry built from an entries model; its id is the entries id, and a click opens the embedded
 * article in ArticleActivity by that article's legacy id.
 */
package com.evnetia.androidside.ui.view.dashboard.home.article;

import android.content.Context;
import android.view.View;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.EntriesModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ListItem;

public final class EntriesArticleItem extends ListItem {

    public final EntriesModel entries;

    /**
     * Unlike the article items, the model is not checked here; a null one fails later in itemId or
     * onClick.
     */
    public EntriesArticleItem(EntriesModel entriesModel) {
        this.entries = entriesModel;
    }

    @Override
    public final String itemId() {
        return this.entries.getId();
    }

    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = view.getContext();
        int defaultIndex = ArticleActivity.initialValue;
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // Both the embedded article and its legacy id must be present, or checkNotNull throws on
        // click.
        ArticleModel embedArticle = this.entries.getEmbedArticle();
        Intrinsics.checkNotNull(embedArticle);
        Long legacyId = embedArticle.getLegacyId();
        Intrinsics.checkNotNull(legacyId);
        context.startActivity(ArticleActivity.Launcher.createIntent(context2, CollectionsKt.listOf(legacyId)));
    }
}
