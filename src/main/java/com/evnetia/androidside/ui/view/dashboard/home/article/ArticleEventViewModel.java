/*
 * Holds the state for an article event screen: a home data source, an article result, a pairing of
 * ad feature config with sponsor tags, and a one-shot error stream. The constructor only wires the
 * fields; nothing here loads data or posts values.
 */
package com.evnetia.androidside.ui.view.dashboard.home.article;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.api.HomeDataSource;
import com.evnetia.androidside.api.misc.AdFeatureConfig;
import com.evnetia.androidside.api.misc.SponsorTag;

import java.util.List;

import kotlin.Pair;
import org.jetbrains.annotations.NotNull;
import unnamed.ArticleResult;
import unnamed.BaseViewModel;
import unnamed.SingleLiveEvent;

public final class ArticleEventViewModel extends BaseViewModel {
    @NotNull
    public final HomeDataSource homeDataSource;
    @NotNull
    public final MutableLiveData<Pair<AdFeatureConfig, List<SponsorTag>>> adConfigAndSponsors;
    @NotNull
    public final MutableLiveData<ArticleResult> article;
    @NotNull
    public final SingleLiveEvent<Throwable> errors;

    public ArticleEventViewModel(@NotNull Application app, @NotNull HomeDataSource homeDataSource) {
        super(app);
        this.homeDataSource = homeDataSource;
        this.article = new MutableLiveData();
        this.adConfigAndSponsors = new MutableLiveData();
        this.errors = new SingleLiveEvent();
    }
}
