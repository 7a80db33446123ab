/*
 * Builds PreferencesStore objects for Dagger from a Context provider and a SharedPreferences
 * provider. create only stores the providers. get reads both providers on each call and passes the
 * values to newInstance, so every call yields a new PreferencesStore.
 */
package com.evnetia.androidside.api;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesStore_Factory implements Factory<PreferencesStore> {
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public PreferencesStore_Factory(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static PreferencesStore_Factory create(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new PreferencesStore_Factory(contextProvider, sharedPreferencesProvider);
    }

    /**
     * Calls the constructor directly, so a caller that already holds plain values can skip the
     * providers.
     */
    public static PreferencesStore newInstance(Context context, SharedPreferences sharedPreferences) {
        return new PreferencesStore(context, sharedPreferences);
    }

    @Override
    public PreferencesStore get() {
        return newInstance(this.contextProvider.get(), this.sharedPreferencesProvider.get());
    }
}
