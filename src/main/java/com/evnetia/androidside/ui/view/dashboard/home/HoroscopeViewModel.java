/*
 * Holds a home data source and an empty config LiveData for the horoscope screen; the constructor
 * hands the Application to the base view model, and nothing here ever sets a config value.
 */
package com.evnetia.androidside.ui.view.dashboard.home;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.api.HomeDataSource;
import com.evnetia.androidside.api.misc.ConfigResponse;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseViewModel;

public final class HoroscopeViewModel extends BaseViewModel {
    @NotNull
    public final HomeDataSource homeDataSource;
    @NotNull
    public final MutableLiveData<ConfigResponse> config;

    public HoroscopeViewModel(@NotNull Application app, @NotNull HomeDataSource homeDataSource) {
        super(app);
        this.homeDataSource = homeDataSource;
        this.config = new MutableLiveData();
    }
}
