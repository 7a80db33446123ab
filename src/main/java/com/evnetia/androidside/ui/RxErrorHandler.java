/*
 * Global RxJava error consumer, installed by EvnetiaApp through RxJavaPlugins.setErrorHandler.
 * Every error is logged with Timber under the RxJavaPlugins tag, and analytics receives only
 * errors that are not network failures.
 */
package com.evnetia.androidside.ui;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;
import unnamed.Analytics;

public final class RxErrorHandler<T> implements Consumer {

    public static final RxErrorHandler instance = new RxErrorHandler<>();

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Network failures, direct or as the cause, are not reported to analytics
        if (!(it instanceof UnknownHostException) &&
                !(it instanceof SocketTimeoutException) &&
                !(it instanceof ConnectException)) {
            // Only one level of cause is checked. An exception wrapping a ConnectException is
            // skipped, for example RxJava's wrapper for a subscribe() with no error consumer, but
            // one wrapped twice is reported.
            Throwable cause = it.getCause();
            if (cause == null ||
                    !(cause instanceof UnknownHostException) &&
                            !(cause instanceof SocketTimeoutException) &&
                            !(cause instanceof ConnectException)) {
                Analytics.INSTANCE.logError(it);
            }
        }
        Timber.tag("RxJavaPlugins").e(it, "setErrorHandler");
    }
}
