/*
 * Adapts a Kotlin coroutine continuation that yields a map of remote config entries into two plain
 * callbacks for Java callers. The context is the main dispatcher, so resumption is dispatched on
 * the main thread. resumeWith splits the Kotlin Result into success and failure.
 */
package com.obsalio.callbacks;

import androidx.annotation.NonNull;

import com.obsalio.RemoteConfigEntry;

import java.util.HashMap;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

public abstract class NMRemoteConfigCallback implements Continuation<HashMap<String, RemoteConfigEntry>> {


    @NonNull
    @Override
    public CoroutineContext getContext() {
        return Dispatchers.getMain();
    }

    @Override
    public void resumeWith(@NonNull Object result) {
        // A failed Result arrives as a Result.Failure wrapper, and only the exception's string
        // form reaches onRemoteConfigError.
        if (result instanceof Result.Failure) {
            onRemoteConfigError(String.valueOf(((Result.Failure) result).exception));
        } else {
            // In this branch the result is never a Failure, so the ternary always passes the raw
            // value, cast to the map type.
            onRemoteConfigFetched((HashMap<String, RemoteConfigEntry>) (result instanceof Result.Failure ? null : result));
        }
    }

    public abstract void onRemoteConfigFetched(HashMap<String, RemoteConfigEntry> remoteConfigs);

    public abstract void onRemoteConfigError(String message);
}
