/*
 * Dagger factory that builds UserProfileManager from six injected providers. create and the
 * constructor only store the providers. get resolves every provider on each call and passes the
 * values to newInstance, which calls the UserProfileManager constructor directly, so each call to
 * get builds a new manager.
 */
package com.evnetia.androidside.api.profile;

import android.content.SharedPreferences;

import com.evnetia.androidside.api.ILoginService;
import com.evnetia.androidside.api.PreferencesStore;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.OneApi;
import unnamed.PushRepository;

public final class UserProfileManager_Factory implements Factory<UserProfileManager> {
    private final Provider<ILoginService> iLoginServiceProvider;
    private final Provider<PreferencesStore> prefStoreProvider;
    private final Provider<PushRepository> pushRepositoryProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<OneApi> oneProvider;

    /**
     * Parameter order is preferences store, shared preferences, Gson, login service, push
     * repository, OneApi; create, newInstance and the manager constructor all use the same order,
     * which differs from the field declaration order.
     */
    public UserProfileManager_Factory(Provider<PreferencesStore> prefStoreProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider, Provider<ILoginService> iLoginServiceProvider, Provider<PushRepository> pushRepositoryProvider, Provider<OneApi> oneProvider) {
        this.prefStoreProvider = prefStoreProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.gsonProvider = gsonProvider;
        this.iLoginServiceProvider = iLoginServiceProvider;
        this.pushRepositoryProvider = pushRepositoryProvider;
        this.oneProvider = oneProvider;
    }

    public static UserProfileManager_Factory create(Provider<PreferencesStore> prefStoreProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider, Provider<ILoginService> iLoginServiceProvider, Provider<PushRepository> pushRepositoryProvider, Provider<OneApi> oneProvider) {
        return new UserProfileManager_Factory(prefStoreProvider, sharedPreferencesProvider, gsonProvider, iLoginServiceProvider, pushRepositoryProvider, oneProvider);
    }

    /**
     * Builds a manager from ready values without going through any provider.
     */
    public static UserProfileManager newInstance(PreferencesStore preferencesStore, SharedPreferences sharedPreferences, Gson gson, ILoginService iLoginService, PushRepository pushRepository, OneApi oneApi) {
        return new UserProfileManager(preferencesStore, sharedPreferences, gson, iLoginService, pushRepository, oneApi);
    }

    @Override
    public UserProfileManager get() {
        // Java evaluates the arguments left to right, so the providers are called in constructor
        // order; if one throws, the later providers are not called and no manager is built.
        return newInstance(this.prefStoreProvider.get(), this.sharedPreferencesProvider.get(), this.gsonProvider.get(), this.iLoginServiceProvider.get(), this.pushRepositoryProvider.get(), this.oneProvider.get());
    }
}
