/*
 * Wraps a single refresh token, which the constructor rejects when null, so every instance holds
 * one.
 */
package com.evnetia.androidside.api.login;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenRequest {
    public static final int $stable = 0;
    private final String refreshToken;

    public RefreshTokenRequest(String refreshToken) {
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.refreshToken = refreshToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }
}
