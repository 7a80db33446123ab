/*
 * Immutable state for a headlines screen: the articles shown in the slider, their matching slider
 * UI models, and the articles outside the slider. All three lists are required to be non-null and
 * are stored by reference, not copied.
 */
package com.evnetia.androidside.api.common;

import java.util.List;

import unnamed.HeadlineItem;
import kotlin.jvm.internal.Intrinsics;

public final class HeadLinesViewState {
    public static final int $stable = 8;
    private final List<ArticleModel> articlesSlider;
    private final List<ArticleModel> outOfSliderArticles;
    private final List<HeadlineItem> sliderUiModels;

    /**
     * The parameter order is outOfSliderArticles, sliderUiModels, articlesSlider, which differs
     * from the getter order. The two ArticleModel lists share a type, so swapping them still
     * compiles.
     */
    public HeadLinesViewState(List<ArticleModel> list, List<HeadlineItem> list2, List<ArticleModel> list3) {
        Intrinsics.checkNotNullParameter(list, "outOfSliderArticles");
        Intrinsics.checkNotNullParameter(list2, "sliderUiModels");
        Intrinsics.checkNotNullParameter(list3, "articlesSlider");
        this.outOfSliderArticles = list;
        this.sliderUiModels = list2;
        this.articlesSlider = list3;
    }

    public final List<ArticleModel> getArticlesSlider() {
        return this.articlesSlider;
    }

    public final List<ArticleModel> getOutOfSliderArticles() {
        return this.outOfSliderArticles;
    }

    public final List<HeadlineItem> getSliderUiModels() {
        return this.sliderUiModels;
    }
}
