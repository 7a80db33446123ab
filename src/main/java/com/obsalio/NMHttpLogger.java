/*
 * Adapts OkHttp's HttpLoggingInterceptor output to the SDK logger, passing each line on at info
 * level and exposing the logger's enabled flag.
 */
package com.obsalio;

import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.internal.Intrinsics;

public final class NMHttpLogger implements HttpLoggingInterceptor.Logger {
    private final ObsalioLogger logger = NMSDKModule.getLogger();

    /**
     * Reports the SDK logger's switch; log below forwards every line without checking it.
     */
    public final boolean isLoggingEnabled() {
        return this.logger.loggingEnabled();
    }

    @Override
    // okhttp3.logging.HttpLoggingInterceptor.Logger
    public void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.logger.i(message);
    }
}
