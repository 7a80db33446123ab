package com.evnetia.androidside.chatty;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.GET;

/**
 * The chat host's HTTP side, on its base URL (https://chat.app.example/).
 */
public interface ChattyService {
    @GET("config")
    Single<Config> getConfig();
}
