/*
 * Builds CommentDataSource instances for Dagger from an IReactionService provider and a
 * PreferencesStore provider. Unlike the other data source factories here, the service comes first
 * in the constructor, in create, in newInstance and in the CommentDataSource constructor call.
 */
package com.evnetia.androidside.api;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CommentDataSource_Factory implements Factory<CommentDataSource> {
    private final Provider<PreferencesStore> preferencesStoreProvider;
    private final Provider<IReactionService> serviceProvider;

    public CommentDataSource_Factory(Provider<IReactionService> serviceProvider, Provider<PreferencesStore> preferencesStoreProvider) {
        this.serviceProvider = serviceProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
    }

    public static CommentDataSource_Factory create(Provider<IReactionService> serviceProvider, Provider<PreferencesStore> preferencesStoreProvider) {
        return new CommentDataSource_Factory(serviceProvider, preferencesStoreProvider);
    }

    public static CommentDataSource newInstance(IReactionService service, PreferencesStore preferencesStore) {
        return new CommentDataSource(service, preferencesStore);
    }

    @Override
    public CommentDataSource get() {
        // Both providers are resolved on each call, giving a new instance each time.
        return newInstance(this.serviceProvider.get(), this.preferencesStoreProvider.get());
    }
}
