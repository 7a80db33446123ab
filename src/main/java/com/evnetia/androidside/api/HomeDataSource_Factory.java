package com.evnetia.androidside.api;

import android.content.Context;

import com.evnetia.androidside.api.home.IHomeService;

import unnamed.BindingFactory;
import unnamed.InstanceProvider;

/**
 * Builds HomeDataSource from three providers. The constructor order is context, preferences,
 * service, which differs from the field order.
 */
public final class HomeDataSource_Factory implements BindingFactory {
    private final InstanceProvider<Context> contextProvider;
    private final InstanceProvider<IHomeService> iHomeServiceProvider;
    private final InstanceProvider<PreferencesStore> preferencesStoreProvider;

    public HomeDataSource_Factory(InstanceProvider<Context> contextProvider, InstanceProvider<PreferencesStore> preferencesStoreProvider, InstanceProvider<IHomeService> iHomeServiceProvider) {
        this.contextProvider = contextProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.iHomeServiceProvider = iHomeServiceProvider;
    }

    public static HomeDataSource_Factory create(InstanceProvider<Context> contextProvider, InstanceProvider<PreferencesStore> preferencesStoreProvider, InstanceProvider<IHomeService> iHomeServiceProvider) {
        return new HomeDataSource_Factory(contextProvider, preferencesStoreProvider, iHomeServiceProvider);
    }

    /**
     * Arguments go straight to the constructor in the same order.
     */
    public static HomeDataSource newInstance(Context context, PreferencesStore preferencesStore, IHomeService iHomeService) {
        return new HomeDataSource(context, preferencesStore, iHomeService);
    }

    /**
     * Queries every provider on each call and returns a new HomeDataSource; nothing here caches
     * it.
     */
    @Override
    public HomeDataSource get() {
        return newInstance(this.contextProvider.get(), this.preferencesStoreProvider.get(), this.iHomeServiceProvider.get());
    }
}
