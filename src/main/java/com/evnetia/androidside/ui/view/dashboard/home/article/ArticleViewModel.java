/*
 * Backs the article screen: it keeps the shown article, the related lists and the emoji reaction
 * state as LiveData, and sends each error kind to its own one-shot stream. The sidebar path asks
 * the home service for recommendations, then maps the reply through filterSidebar so the open
 * article is dropped before the list reaches sidebarArticles. The emoji load and save calls both
 * publish into the same emojiState and emojiErrors, so observers can't tell which call produced a
 * value. The sidebar filter reads article at the moment the reply arrives, so article should be
 * set before loadSidebar runs.
 */
package com.evnetia.androidside.ui.view.dashboard.home.article;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.api.ArticleDataSource;
import com.evnetia.androidside.api.SrvDataSource;
import com.evnetia.androidside.api.category.SidebarRecommendation;
import com.evnetia.androidside.api.category.SidebarRecommendationsResponse;
import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.EntriesModel;
import com.evnetia.androidside.api.common.SimpleResponse;
import com.evnetia.androidside.api.home.IHomeService;
import com.evnetia.recommendation.api.reco.model.Recommendation;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.ArticleResult;
import unnamed.BaseViewModel;
import unnamed.LoadingMode;
import unnamed.RequestHandler;
import unnamed.SingleLiveEvent;
import unnamed.v33;
import unnamed.xc2;

public final class ArticleViewModel extends BaseViewModel {
    @NotNull
    public final Application application;
    @NotNull
    public final ArticleDataSource articleDataSource;
    @NotNull
    public final SrvDataSource srvDataSource;
    @NotNull
    public final IHomeService homeService;
    @NotNull
    public final MutableLiveData<ArticleResult> article;
    @NotNull
    public final MutableLiveData<List<ArticleModel>> articles;
    @NotNull
    public final MutableLiveData<List<ArticleModel>> sidebarArticles;
    @NotNull
    public final MutableLiveData<List<Recommendation>> recommendations;
    @NotNull
    public final MutableLiveData<List<ArticleModel>> filteredArticles;
    @NotNull
    public final MutableLiveData<Pair<List<EntriesModel>, Integer>> entriesPage;
    @NotNull
    public final SingleLiveEvent<Throwable> articleErrors;
    @NotNull
    public final SingleLiveEvent<Throwable> sidebarErrors;
    @NotNull
    public final SingleLiveEvent<Throwable> emojiErrors;
    @NotNull
    public final MutableLiveData<SimpleResponse> emojiState;
    @Nullable
    public xc2 pendingRequest;

    public ArticleViewModel(@NotNull Application app, @NotNull ArticleDataSource dataSource, @NotNull SrvDataSource srvDataSource, @NotNull IHomeService service) {
        super(app);
        this.application = app;
        this.articleDataSource = dataSource;
        this.srvDataSource = srvDataSource;
        this.homeService = service;
        this.article = new MutableLiveData<ArticleResult>();
        this.articles = new MutableLiveData<List<ArticleModel>>();
        this.sidebarArticles = new MutableLiveData<List<ArticleModel>>();
        this.recommendations = new MutableLiveData<List<Recommendation>>();
        this.filteredArticles = new MutableLiveData<List<ArticleModel>>();
        this.entriesPage = new MutableLiveData<Pair<List<EntriesModel>, Integer>>();
        this.articleErrors = new SingleLiveEvent<Throwable>();
        this.sidebarErrors = new SingleLiveEvent<Throwable>();
        this.emojiErrors = new SingleLiveEvent<Throwable>();
        this.emojiState = new MutableLiveData<SimpleResponse>();
    }

    /**
     * Returns null both when no ArticleResult has been posted yet and when the posted result holds
     * no article.
     */
    public final ArticleModel currentArticle() {
        ArticleResult articleResult = this.article.getValue();
        return articleResult == null ? null : articleResult.article;
    }

    /**
     * Only the scopes "etiket" and "category" narrow the query: each sets interval to "monthly"
     * and routes value into the tag or the category argument. Any other scope, including null,
     * leaves all three null.
     */
    public final void loadSidebar(@Nullable Long id, @Nullable String scope, @Nullable String value) {
        String categoryGuid = null;
        String tagGuid = null;
        String interval = null;
        if (Intrinsics.areEqual(scope, "etiket")) {
            interval = "monthly";
            tagGuid = value;
        } else if (Intrinsics.areEqual(scope, "category")) {
            interval = "monthly";
            categoryGuid = value;
        }
        // A null id is sent as 0L, and the same possibly null id is handed to the RequestHandler.
        v33 sidebar = this.homeService.sidebarRecommendations(
                id == null ? 0L : id.longValue(),
                tagGuid,
                categoryGuid,
                interval,
                Boolean.TRUE,
                Boolean.TRUE,
                Boolean.TRUE,
                4
        ).e(new RequestHandler(this, id, 5));
        // Loads silently: the response goes through filterSidebar into sidebarArticles, and
        // failures go to sidebarErrors instead of the article stream.
        this.loadMapped(sidebar, this.sidebarErrors, this.sidebarArticles, LoadingMode.SILENT, new Function1<SidebarRecommendationsResponse, List<ArticleModel>>() {
            @Override
            public List<ArticleModel> invoke(SidebarRecommendationsResponse o) {
                return filterSidebar(o);
            }
        });
    }

    // Leaves the article currently shown out of the sidebar list.
    private List<ArticleModel> filterSidebar(SidebarRecommendationsResponse it) {
        // A null data block or a null sidebar list both yield a new empty list, so observers never
        // receive null from this mapping.
        SidebarRecommendation data = it.getData();
        if (data != null) {
            Iterable<ArticleModel> iterable = data.getSidebar();
            if (iterable != null) {
                final ArrayList<ArticleModel> destination = new ArrayList<>();
                for (final ArticleModel next : iterable) {
                    // The current article is read again for each item, and the items are compared
                    // by legacy id. With a current legacy id of 42, sidebar ids [42, 7] become
                    // [7]. With no current article the comparison is against null, so only items
                    // whose legacy id is null are dropped.
                    ArticleModel current = currentArticle();
                    if (!Intrinsics.areEqual(next.getLegacyId(), current != null ? current.getLegacyId() : null)) {
                        destination.add(next);
                    }
                }
                return destination;
            }
        }
        return new ArrayList<>();
    }

    public final void loadEmojiState(@Nullable final String contentType, @Nullable final String id) {
        // A null or empty content type returns before any request, so emojiState keeps its
        // previous value.
        if (contentType == null || contentType.length() == 0) {
            return;
        }
        this.load(this.srvDataSource.popReadEmojiState(contentType, id), this.emojiErrors, this.emojiState, LoadingMode.SILENT);
    }

    public final void saveEmojiState(@Nullable final String contentType, @Nullable final String id, @Nullable String os) {
        if (contentType == null || contentType.length() == 0) {
            return;
        }
        // A null os is sent as "android-app", so the save request always carries an os value.
        if (os == null) {
            os = "android-app";
        }
        this.load(this.srvDataSource.putReadEmojiState(contentType, id, os), this.emojiErrors, this.emojiState, LoadingMode.SILENT);
    }
}
