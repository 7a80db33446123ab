package com.evnetia.androidside.api;

import unnamed.Provider4;
import unnamed.qE0;

public final class CommentDataSource_Factory implements qE0 {
    private final Provider4<PreferencesStore> preferencesStoreProvider;
    private final Provider4<IReactionService> serviceProvider;

    /**
     * Unlike the other factories, the service provider comes first here, matching the
     * CommentDataSource constructor order. Swapping them would not compile only if the types
     * differ.
     */
    public CommentDataSource_Factory(Provider4<IReactionService> serviceProvider, Provider4<PreferencesStore> preferencesStoreProvider) {
        this.serviceProvider = serviceProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
    }

    public static CommentDataSource_Factory create(Provider4<IReactionService> serviceProvider, Provider4<PreferencesStore> preferencesStoreProvider) {
        return new CommentDataSource_Factory(serviceProvider, preferencesStoreProvider);
    }

    public static CommentDataSource newInstance(IReactionService service, PreferencesStore preferencesStore) {
        return new CommentDataSource(service, preferencesStore);
    }

    @Override
    public CommentDataSource get() {
        return newInstance(this.serviceProvider.get(), this.preferencesStoreProvider.get());
    }
}
