package com.evnetia.androidside.api;

import com.evnetia.androidside.api.common.SimpleResponse;

import unnamed.GetEndpoint;
import unnamed.SingleTask;
import unnamed.UrlQuery;

/**
 * Key is marked as already encoded, so callers must pass it URL-ready; referrer is not.
 */
public interface ISRVService {
    @GetEndpoint("counters/hit")
    SingleTask<SimpleResponse> hitReadState(@UrlQuery(encoded = true, value = "key") String key, @UrlQuery("referrer") String referrer);

    @GetEndpoint("counters/pop")
    SingleTask<SimpleResponse> popReadState(@UrlQuery(encoded = true, value = "key") String key);
}
