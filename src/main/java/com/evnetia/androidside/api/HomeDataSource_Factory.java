/*
 * Builds HomeDataSource objects for Dagger from three providers: a Context, a PreferencesStore and
 * an IHomeService. create only wraps the providers in a new factory. get pulls one value from each
 * provider and hands them to newInstance, which calls the constructor directly, so every get
 * returns a new HomeDataSource. Whether the dependencies themselves are shared is up to the
 * providers.
 */
package com.evnetia.androidside.api;

import android.content.Context;

import com.evnetia.androidside.api.home.IHomeService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeDataSource_Factory implements Factory<HomeDataSource> {
    private final Provider<Context> contextProvider;
    private final Provider<IHomeService> iHomeServiceProvider;
    private final Provider<PreferencesStore> preferencesStoreProvider;

    public HomeDataSource_Factory(Provider<Context> contextProvider, Provider<PreferencesStore> preferencesStoreProvider, Provider<IHomeService> iHomeServiceProvider) {
        this.contextProvider = contextProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.iHomeServiceProvider = iHomeServiceProvider;
    }

    public static HomeDataSource_Factory create(Provider<Context> contextProvider, Provider<PreferencesStore> preferencesStoreProvider, Provider<IHomeService> iHomeServiceProvider) {
        return new HomeDataSource_Factory(contextProvider, preferencesStoreProvider, iHomeServiceProvider);
    }

    public static HomeDataSource newInstance(Context context, PreferencesStore preferencesStore, IHomeService iHomeService) {
        return new HomeDataSource(context, preferencesStore, iHomeService);
    }

    @Override
    public HomeDataSource get() {
        // Arguments are passed in constructor order (context, preferences, service), which differs
        // from the order the fields are declared in.
        return newInstance(this.contextProvider.get(), this.preferencesStoreProvider.get(), this.iHomeServiceProvider.get());
    }
}
