package com.evnetia.androidside.chatty;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * The chat config: which topics the chat socket offers and whether the chat is on.
 */
public final class ConfigDataSource {
    private final ChattyService chattyService;

    /**
     * Lives as long as this instance; calls made before the first result each reach the service.
     */
    private Config cached;

    public ConfigDataSource(ChattyService chattyService) {
        Intrinsics.checkNotNullParameter(chattyService, "chattyService");
        this.chattyService = chattyService;
    }

    public final Single<Config> getConfig() {
        Config config = this.cached;
        return config != null ? Single.just(config) : this.chattyService.getConfig().doOnSuccess(it -> this.cached = it);
    }
}
