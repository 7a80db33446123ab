/*
 * Builds ProfileDataSource objects for Dagger from providers of an IProfileService, a
 * PreferencesStore and a UserProfileManager. create only stores the three providers. get reads
 * each provider once per call and passes the values to newInstance, which invokes the constructor,
 * so each get returns a new ProfileDataSource.
 */
package com.evnetia.androidside.api;

import com.evnetia.androidside.api.profile.UserProfileManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileDataSource_Factory implements Factory<ProfileDataSource> {
    private final Provider<IProfileService> serviceProvider;
    private final Provider<PreferencesStore> preferencesStoreProvider;
    private final Provider<UserProfileManager> userProfileManagerProvider;

    public ProfileDataSource_Factory(Provider<IProfileService> serviceProvider, Provider<PreferencesStore> preferencesStoreProvider, Provider<UserProfileManager> userProfileManagerProvider) {
        this.serviceProvider = serviceProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.userProfileManagerProvider = userProfileManagerProvider;
    }

    public static ProfileDataSource_Factory create(Provider<IProfileService> serviceProvider, Provider<PreferencesStore> preferencesStoreProvider, Provider<UserProfileManager> userProfileManagerProvider) {
        return new ProfileDataSource_Factory(serviceProvider, preferencesStoreProvider, userProfileManagerProvider);
    }

    public static ProfileDataSource newInstance(IProfileService iProfileService, PreferencesStore preferencesStore, UserProfileManager userProfileManager) {
        return new ProfileDataSource(iProfileService, preferencesStore, userProfileManager);
    }

    @Override
    public ProfileDataSource get() {
        // Every provider is queried on every call, so whether the returned dependencies are shared
        // or fresh is decided by the providers, not by this factory.
        return newInstance(this.serviceProvider.get(), this.preferencesStoreProvider.get(), this.userProfileManagerProvider.get());
    }
}
