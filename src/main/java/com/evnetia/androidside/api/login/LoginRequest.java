package com.evnetia.androidside.api.login;

import kotlin.jvm.internal.Intrinsics;

public final class LoginRequest {
    public static final int $stable = 0;
    private final String email;
    private final String grantType;
    private final String password;

    /**
     * The argument order is grantType ("password" for an e-mail login), email, then password. All
     * are required, and null is rejected.
     */
    public LoginRequest(String grantType, String email, String password) {
        Intrinsics.checkNotNullParameter(grantType, "grantType");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        this.grantType = grantType;
        this.email = email;
        this.password = password;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getGrantType() {
        return this.grantType;
    }

    public final String getPassword() {
        return this.password;
    }
}
