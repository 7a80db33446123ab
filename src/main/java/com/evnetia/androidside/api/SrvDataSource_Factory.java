package com.evnetia.androidside.api;

import unnamed.BindingFactory;
import unnamed.InstanceProvider;

/**
 * Builds SrvDataSource from preferences and ISRVService providers.
 */
public final class SrvDataSource_Factory implements BindingFactory {
    private final InstanceProvider<PreferencesStore> preferencesStoreProvider;
    private final InstanceProvider<ISRVService> srvServiceProvider;

    public SrvDataSource_Factory(InstanceProvider<PreferencesStore> preferencesStoreProvider, InstanceProvider<ISRVService> srvServiceProvider) {
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.srvServiceProvider = srvServiceProvider;
    }

    public static SrvDataSource_Factory create(InstanceProvider<PreferencesStore> preferencesStoreProvider, InstanceProvider<ISRVService> srvServiceProvider) {
        return new SrvDataSource_Factory(preferencesStoreProvider, srvServiceProvider);
    }

    public static SrvDataSource newInstance(PreferencesStore preferencesStore, ISRVService iSRVService) {
        return new SrvDataSource(preferencesStore, iSRVService);
    }

    /**
     * Both providers are queried on every call and a new SrvDataSource is built each time; nothing
     * here caches it.
     */
    @Override
    public SrvDataSource get() {
        return newInstance(this.preferencesStoreProvider.get(), this.srvServiceProvider.get());
    }
}
