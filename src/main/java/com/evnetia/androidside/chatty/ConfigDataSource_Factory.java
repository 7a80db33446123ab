/*
 * Dependency-injection factory that builds a ConfigDataSource from a Provider of ChattyService.
 */
package com.evnetia.androidside.chatty;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConfigDataSource_Factory implements Factory<ConfigDataSource> {
    private final Provider<ChattyService> chattyServiceProvider;

    public ConfigDataSource_Factory(Provider<ChattyService> chattyServiceProvider) {
        this.chattyServiceProvider = chattyServiceProvider;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static ConfigDataSource_Factory create(Provider<ChattyService> chattyServiceProvider) {
        return new ConfigDataSource_Factory(chattyServiceProvider);
    }

    public static ConfigDataSource newInstance(ChattyService chattyService) {
        return new ConfigDataSource(chattyService);
    }

    /**
     * Asks the provider for a ChattyService on every call and wraps it in a new ConfigDataSource;
     * this factory keeps no instance of its own.
     */
    @Override
    public ConfigDataSource get() {
        return newInstance(this.chattyServiceProvider.get());
    }
}
