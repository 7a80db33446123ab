/*
 * Builds CategoryDataSource instances for Dagger: get pulls a PreferencesStore and an
 * ICategoryService from the two providers and passes them, in that order, to the constructor,
 * while create and newInstance offer the same construction from providers or from plain values.
 */
package com.evnetia.androidside.api;

import com.evnetia.androidside.api.category.ICategoryService;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CategoryDataSource_Factory implements Factory<CategoryDataSource> {
    private final Provider<PreferencesStore> preferencesStoreProvider;
    private final Provider<ICategoryService> serviceProvider;

    public CategoryDataSource_Factory(Provider<PreferencesStore> preferencesStoreProvider, Provider<ICategoryService> serviceProvider) {
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.serviceProvider = serviceProvider;
    }

    public static CategoryDataSource_Factory create(Provider<PreferencesStore> preferencesStoreProvider, Provider<ICategoryService> serviceProvider) {
        return new CategoryDataSource_Factory(preferencesStoreProvider, serviceProvider);
    }

    public static CategoryDataSource newInstance(PreferencesStore preferencesStore, ICategoryService service) {
        return new CategoryDataSource(preferencesStore, service);
    }

    @Override
    public CategoryDataSource get() {
        // Both providers are resolved on every call, so each call yields a separate instance with
        // its own empty caches.
        return newInstance(this.preferencesStoreProvider.get(), this.serviceProvider.get());
    }
}
