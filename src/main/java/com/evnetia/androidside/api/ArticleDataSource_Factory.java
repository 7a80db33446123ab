/*
 * Builds ArticleDataSource instances for Dagger: get pulls a PreferencesStore and an
 * IArticleService from the two providers and passes them, in that order, to the constructor, while
 * create and newInstance offer the same construction from providers or from plain values.
 */
package com.evnetia.androidside.api;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ArticleDataSource_Factory implements Factory<ArticleDataSource> {
    private final Provider<PreferencesStore> preferencesStoreProvider;
    private final Provider<IArticleService> serviceProvider;

    public ArticleDataSource_Factory(Provider<PreferencesStore> preferencesStoreProvider, Provider<IArticleService> serviceProvider) {
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.serviceProvider = serviceProvider;
    }

    public static ArticleDataSource_Factory create(Provider<PreferencesStore> preferencesStoreProvider, Provider<IArticleService> serviceProvider) {
        return new ArticleDataSource_Factory(preferencesStoreProvider, serviceProvider);
    }

    public static ArticleDataSource newInstance(PreferencesStore preferencesStore, IArticleService service) {
        return new ArticleDataSource(preferencesStore, service);
    }

    @Override
    public ArticleDataSource get() {
        // Resolves both providers on every call and returns a new instance; nothing is cached
        // here.
        return newInstance(this.preferencesStoreProvider.get(), this.serviceProvider.get());
    }
}
