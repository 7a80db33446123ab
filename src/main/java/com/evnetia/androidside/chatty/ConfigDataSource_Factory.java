package com.evnetia.androidside.chatty;

import unnamed.qE0;
import unnamed.rE0;

/**
 * Every get() builds a new ConfigDataSource from a service freshly taken from the provider.
 */
public final class ConfigDataSource_Factory implements qE0 {
    private final rE0<ChattyService> chattyServiceProvider;

    public ConfigDataSource_Factory(rE0<ChattyService> chattyServiceProvider) {
        this.chattyServiceProvider = chattyServiceProvider;
    }

    public static ConfigDataSource_Factory create(rE0<ChattyService> chattyServiceProvider) {
        return new ConfigDataSource_Factory(chattyServiceProvider);
    }

    public static ConfigDataSource newInstance(ChattyService chattyService) {
        return new ConfigDataSource(chattyService);
    }

    @Override
    public ConfigDataSource get() {
        // No instance is cached between calls.
        return newInstance(this.chattyServiceProvider.get());
    }
}
