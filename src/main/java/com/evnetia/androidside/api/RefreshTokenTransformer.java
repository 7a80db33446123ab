/*
 * As a SingleTransformer it plugs into Single.compose, and apply attaches an onErrorResumeNext
 * handler, so successful values pass straight through and only errors are examined. When the
 * handler decides a refresh is due, it hands the original upstream to
 * UserProfileManager.refreshTokenAndRunUpstream, and that call's Single replaces the failed one.
 * The tag field serves only the debug log line, naming which caller hit the 401.
 */
package com.evnetia.androidside.api;

import com.evnetia.androidside.api.profile.UserProfileManager;

import retrofit2.HttpException;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Wraps a Single so that an HTTP 401 leads to a token refresh and a rerun of the same
 * upstream.
 */
public final class RefreshTokenTransformer<T> implements SingleTransformer<T, T> {
    public static final int $stable = 8;

    private final String tag;

    private final UserProfileManager userProfileManager;

    public RefreshTokenTransformer(UserProfileManager userProfileManager, String tag) {
        Intrinsics.checkNotNullParameter(userProfileManager, "userProfileManager");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.userProfileManager = userProfileManager;
        this.tag = tag;
    }

    public final String getTag() {
        return this.tag;
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // On 401 with a stored refresh token, refresh it and re-run the upstream; otherwise pass the error on.
        return upstream.onErrorResumeNext(new Function() {
            @Override
            public Object apply(Object o) {
                return apply((Throwable) o);
            }

            public final SingleSource apply(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The instanceof test comes first, so refreshToken() is read only for HTTP errors
                // with code 401. A 500, a non-HTTP exception such as an IOException, or a 401 with
                // an empty refresh token all fall through to Single.error and reach the subscriber
                // unchanged.
                if (it instanceof HttpException && ((HttpException) it).code() == 401
                        && RefreshTokenTransformer.this.userProfileManager.refreshToken().length() > 0) {
                    Timber.tag("RefreshTokenTransformer").d("tag : " + RefreshTokenTransformer.this.getTag() + " , refreshToken needed");
                    return RefreshTokenTransformer.this.userProfileManager.refreshTokenAndRunUpstream(upstream);
                }
                return Single.error(it);
            }
        });
    }
}
