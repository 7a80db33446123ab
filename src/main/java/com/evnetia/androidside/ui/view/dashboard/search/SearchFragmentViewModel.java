/*
 * Backs the search screen: it loads a most-popular article feed and runs a combined keyword
 * search. Each request goes through the inherited BaseViewModel.request helper together with the
 * SingleLiveEvent it should fill. A search fans out to three filter endpoints and zips their
 * answers, so searchResults gets a value only once all three respond, and an error from any one of
 * them fails the whole zip.
 */
package com.evnetia.androidside.ui.view.dashboard.search;

import android.app.Application;

import com.google.gson.Gson;
import com.evnetia.androidside.api.SearchFilterService;
import com.evnetia.androidside.api.SearchFilterServiceKt;
import com.evnetia.androidside.api.home.ArticleFeedResponse;
import com.evnetia.androidside.api.home.IHomeService;
import com.evnetia.androidside.api.search.SearchArticlesResponse;
import com.evnetia.androidside.api.search.SearchTagsResponse;
import com.evnetia.androidside.api.search.SearchUsersResponse;

import io.reactivex.rxjava3.core.Single;
import kotlin.Triple;
import unnamed.BaseViewModel;
import unnamed.SingleLiveEvent;

public final class SearchFragmentViewModel extends BaseViewModel {
    public final IHomeService homeService;
    public final SearchFilterService searchFilterService;
    public final Gson gson;
    public final SingleLiveEvent<ArticleFeedResponse> mostPopularArticles;
    public final SingleLiveEvent<Triple<SearchUsersResponse, SearchArticlesResponse, SearchTagsResponse>> searchResults;

    public SearchFragmentViewModel(Application app, IHomeService iHomeService, SearchFilterService searchFilterService,
            Gson gson) {
        super(app);
        homeService = iHomeService;
        this.searchFilterService = searchFilterService;
        this.gson = gson;
        mostPopularArticles = new SingleLiveEvent<>();
        searchResults = new SingleLiveEvent<>();
    }

    public final void loadMostPopularArticles() {
        BaseViewModel.request(this, homeService.getMostPopularArticle(), null, mostPopularArticles, null, 10, null);
    }

    /**
     * Searches users, articles and tags for the keyword, the first page of each, and delivers the
     * three responses together to the searchResults event; a user search that finds no one is no users.
     */
    public final void search(String keyword) {
        // With PAGE_SIZE at 10, each query asks for page 1, so one search returns at most 10
        // users, 10 articles and 10 tags.
        BaseViewModel.request(this, Single.zip(SearchFilterServiceKt.noUsersOn404(searchFilterService.filterUser(keyword, 1, PAGE_SIZE, true)),
                searchFilterService.filterArticle(keyword, 1, PAGE_SIZE, null, null, true),
                searchFilterService.filterTag(keyword, 1, PAGE_SIZE, true), Triple::new), null, searchResults, null, 10, null);
    }

    /**
     * Shared by all three search queries; changing it changes how many results of each kind the
     * first page can hold.
     */
    public static final int PAGE_SIZE = 10;
}
