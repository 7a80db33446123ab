package com.evnetia.androidside.api;

import com.evnetia.androidside.api.category.ICategoryService;

import unnamed.Provider4;
import unnamed.qE0;

/**
 * Both providers are resolved on every get(), so each call returns a new CategoryDataSource.
 * Arguments go in constructor order: preferences store, then service.
 */
public final class CategoryDataSource_Factory implements qE0 {
    private final Provider4<PreferencesStore> preferencesStoreProvider;
    private final Provider4<ICategoryService> serviceProvider;

    public CategoryDataSource_Factory(Provider4<PreferencesStore> preferencesStoreProvider, Provider4<ICategoryService> serviceProvider) {
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.serviceProvider = serviceProvider;
    }

    public static CategoryDataSource_Factory create(Provider4<PreferencesStore> preferencesStoreProvider, Provider4<ICategoryService> serviceProvider) {
        return new CategoryDataSource_Factory(preferencesStoreProvider, serviceProvider);
    }

    public static CategoryDataSource newInstance(PreferencesStore preferencesStore, ICategoryService service) {
        return new CategoryDataSource(preferencesStore, service);
    }

    @Override
    public CategoryDataSource get() {
        return newInstance(this.preferencesStoreProvider.get(), this.serviceProvider.get());
    }
}
