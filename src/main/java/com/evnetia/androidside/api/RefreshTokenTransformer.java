package com.evnetia.androidside.api;

import com.evnetia.androidside.api.profile.UserProfileManager;

import retrofit2.HttpException;

import unnamed.AppLog;
import unnamed.Mapper;
import unnamed.RuntimeChecks;
import unnamed.SingleTask;
import unnamed.SingleTaskSource;
import unnamed.SingleTaskTransformer;

/**
 * Wraps a SingleTask so that an HTTP 401 leads to a token refresh and a rerun of the same
 * upstream.
 */
public final class RefreshTokenTransformer<T> implements SingleTaskTransformer<T, T> {
    public static final int $stable = 8;

    private final String tag;

    private final UserProfileManager userProfileManager;

    /**
     * tag appears only in the debug log line, to tell which caller needed the refresh.
     */
    public RefreshTokenTransformer(UserProfileManager userProfileManager, String tag) {
        RuntimeChecks.checkNotNullParameter(userProfileManager, "userProfileManager");
        RuntimeChecks.checkNotNullParameter(tag, "tag");
        this.userProfileManager = userProfileManager;
        this.tag = tag;
    }

    public final String getTag() {
        return this.tag;
    }

    @Override
    public SingleTaskSource<T> apply(SingleTask<T> upstream) {
        RuntimeChecks.checkNotNullParameter(upstream, "upstream");
        // On 401 with a stored refresh token, refresh it and re-run the upstream; otherwise pass the error on.
        return upstream.onErrorResumeNext(new Mapper() {
            // Untyped bridge to the typed overload below; the cast expects only Throwables.
            @Override
            public Object apply(Object o) {
                return apply((Throwable) o);
            }

            public final SingleTaskSource apply(Throwable it) {
                RuntimeChecks.checkNotNullParameter(it, "it");
                // All three conditions must hold. Other HTTP codes, non-HTTP errors, or an empty
                // stored refresh token re-emit the original error unchanged.
                if (it instanceof HttpException && ((HttpException) it).code() == 401
                        && RefreshTokenTransformer.this.userProfileManager.refreshToken().length() > 0) {
                    // The log tag is fixed; getTag() in the message tells callers apart.
                    AppLog.tag("RefreshTokenTransformer").d("tag : " + RefreshTokenTransformer.this.getTag() + " , refreshToken needed");
                    return RefreshTokenTransformer.this.userProfileManager.refreshTokenAndRunUpstream(upstream);
                }
                return SingleTask.error(it);
            }
        });
    }
}
