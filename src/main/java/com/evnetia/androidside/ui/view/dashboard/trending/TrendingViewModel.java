/*
 * Holds the home service for the trending screen and adds no requests or LiveData of its own
 * beyond BaseViewModel's.
 */
package com.evnetia.androidside.ui.view.dashboard.trending;

import android.app.Application;

import com.evnetia.androidside.api.home.IHomeService;

import unnamed.BaseViewModel;
import unnamed.SingleLiveEvent;

public final class TrendingViewModel extends BaseViewModel {
    public final IHomeService homeService;

    public TrendingViewModel(Application app, IHomeService homeIHomeService) {
        super(app);
        homeService = homeIHomeService;
        new SingleLiveEvent<>();
    }
}
