/*
 * Wraps the one e-mail address a password reset needs; the constructor throws on null, so every
 * instance holds an address.
 */
package com.evnetia.androidside.api.login;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordRequest {
    public static final int $stable = 0;
    private final String email;

    public ResetPasswordRequest(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }
}
