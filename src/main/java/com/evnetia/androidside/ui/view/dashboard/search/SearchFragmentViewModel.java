package com.evnetia.androidside.ui.view.dashboard.search;

import android.app.Application;

import com.google.gson.Gson;
import com.evnetia.androidside.api.SearchFilterService;
import com.evnetia.androidside.api.home.ArticleFeedResponse;
import com.evnetia.androidside.api.home.IHomeService;
import com.evnetia.androidside.api.search.SearchArticlesResponse;
import com.evnetia.androidside.api.search.SearchTagsResponse;
import com.evnetia.androidside.api.search.SearchUsersResponse;

import unnamed.BaseViewModel;
import unnamed.ResultTriple;
import unnamed.SingleLiveEvent;

/**
 * ViewModel for search. Each result is a one-shot event: the most popular articles, or one triple
 * of user, article and tag results.
 */
public final class SearchFragmentViewModel extends BaseViewModel {
    public final IHomeService homeService;
    public final SearchFilterService searchFilterService;
    public final Gson gson;
    public final SingleLiveEvent<ArticleFeedResponse> mostPopularArticles;
    public final SingleLiveEvent<ResultTriple<SearchUsersResponse, SearchArticlesResponse, SearchTagsResponse>> searchResults;

    public SearchFragmentViewModel(Application app, IHomeService iHomeService, SearchFilterService searchFilterService,
            Gson gson) {
        super(app);
        homeService = iHomeService;
        this.searchFilterService = searchFilterService;
        this.gson = gson;
        mostPopularArticles = new SingleLiveEvent<>();
        searchResults = new SingleLiveEvent<>();
    }

    /**
     * Fetches the most popular articles through the home service and delivers the response to the
     * mostPopularArticles event.
     */
    public final void loadMostPopularArticles() {
        BaseViewModel.request(this, homeService.getMostPopularArticle(), null, mostPopularArticles, null, 10, null);
    }
}
