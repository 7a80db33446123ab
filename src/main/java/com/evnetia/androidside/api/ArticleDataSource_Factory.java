package com.evnetia.androidside.api;

import unnamed.Provider4;
import unnamed.qE0;

/**
 * Both providers are resolved on every get(), so each call builds a new ArticleDataSource.
 * Arguments go in constructor order: preferences store, then service.
 */
public final class ArticleDataSource_Factory implements qE0 {
    private final Provider4<PreferencesStore> preferencesStoreProvider;
    private final Provider4<IArticleService> serviceProvider;

    public ArticleDataSource_Factory(Provider4<PreferencesStore> preferencesStoreProvider, Provider4<IArticleService> serviceProvider) {
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.serviceProvider = serviceProvider;
    }

    public static ArticleDataSource_Factory create(Provider4<PreferencesStore> preferencesStoreProvider, Provider4<IArticleService> serviceProvider) {
        return new ArticleDataSource_Factory(preferencesStoreProvider, serviceProvider);
    }

    public static ArticleDataSource newInstance(PreferencesStore preferencesStore, IArticleService service) {
        return new ArticleDataSource(preferencesStore, service);
    }

    @Override
    public ArticleDataSource get() {
        return newInstance(this.preferencesStoreProvider.get(), this.serviceProvider.get());
    }
}
