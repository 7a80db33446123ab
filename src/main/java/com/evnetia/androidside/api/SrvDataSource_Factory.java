/*
 * Builds SrvDataSource objects for Dagger from a PreferencesStore provider and an ISRVService
 * provider. create stores the providers. get reads both providers on every call and passes them to
 * newInstance, which calls the constructor, so each get returns a new SrvDataSource, and that
 * constructor throws on a null argument.
 */
package com.evnetia.androidside.api;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SrvDataSource_Factory implements Factory<SrvDataSource> {
    private final Provider<PreferencesStore> preferencesStoreProvider;
    private final Provider<ISRVService> srvServiceProvider;

    public SrvDataSource_Factory(Provider<PreferencesStore> preferencesStoreProvider, Provider<ISRVService> srvServiceProvider) {
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.srvServiceProvider = srvServiceProvider;
    }

    public static SrvDataSource_Factory create(Provider<PreferencesStore> preferencesStoreProvider, Provider<ISRVService> srvServiceProvider) {
        return new SrvDataSource_Factory(preferencesStoreProvider, srvServiceProvider);
    }

    public static SrvDataSource newInstance(PreferencesStore preferencesStore, ISRVService iSRVService) {
        return new SrvDataSource(preferencesStore, iSRVService);
    }

    @Override
    public SrvDataSource get() {
        return newInstance(this.preferencesStoreProvider.get(), this.srvServiceProvider.get());
    }
}
