/*
 * List entry that can hold an article, a recommendation or both; it prefers the article for its id
 * and for the legacy id it opens in ArticleActivity, and falls back to the recommendation's
 * values.
 */
package com.evnetia.androidside.ui.view.dashboard.home.article;

import android.content.Context;
import android.view.View;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.recommendation.api.reco.model.Recommendation;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ListItem;

public final class RecommendationItem extends ListItem {

    public final ArticleModel article;
    public final Recommendation recommendation;

    public RecommendationItem(Recommendation recommendation2, ArticleModel articleModel) {
        this.recommendation = recommendation2;
        this.article = articleModel;
    }

    @Override
    public final String itemId() {
        Recommendation recommendation2;
        String id;
        ArticleModel articleModel = this.article;
        // The article id wins when present; otherwise the recommendation's _id is used, and with
        // neither the item id is null.
        if (articleModel == null || (id = articleModel.getId()) == null) {
            recommendation2 = this.recommendation;
            if (recommendation2 != null) {
                return recommendation2.get_id();
            }
            return null;
        }
        return id;
    }

    public final void onClick(View view) {
        long legacyIdValue;
        Long legacyId;
        Recommendation recommendation2;
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = view.getContext();
        int defaultIndex = ArticleActivity.initialValue;
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        ArticleModel articleModel = this.article;
        // Same preference for the id to open: the article's legacy id, else the recommendation's,
        // else 0. For example, with no article and a recommendation whose legacy id is 42,
        // ArticleActivity receives the list [42]; with neither, it receives [0].
        if (articleModel == null || (legacyId = articleModel.getLegacyId()) == null) {
            recommendation2 = this.recommendation;
            if (recommendation2 != null) {
                legacyIdValue = recommendation2.getLegacyId();
            } else {
                legacyIdValue = 0;
            }
        } else {
            legacyIdValue = legacyId;
        }
        context.startActivity(ArticleActivity.Launcher.createIntent(context2, CollectionsKt.listOf(Long.valueOf(legacyIdValue))));
    }
}
