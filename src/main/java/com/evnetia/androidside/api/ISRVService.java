/*
 * Declares Retrofit GET calls on the counters endpoints, each emitting one SimpleResponse.
 */
package com.evnetia.androidside.api;

import com.evnetia.androidside.api.common.SimpleResponse;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ISRVService {
    /**
     * With encoded = true the key is sent without further percent-encoding, so its colons stay
     * literal.
     */
    @GET("counters/hit")
    Single<SimpleResponse> hitReadState(@Query(encoded = true, value = "key") String key, @Query("referrer") String referrer);

    @GET("counters/pop")
    Single<SimpleResponse> popReadState(@Query(encoded = true, value = "key") String key);
}
