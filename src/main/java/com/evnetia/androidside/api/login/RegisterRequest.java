/*
 * Holds the three strings a registration sends; they are set once in the constructor, never
 * changed afterwards, and read back only through the getters.
 */
package com.evnetia.androidside.api.login;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterRequest {
    public static final int $stable = 0;
    private final String authVersion;
    private final String email;
    private final String password;

    /**
     * The argument order is authVersion ("v2"), email, then password. All are required, and null
     * is rejected.
     */
    public RegisterRequest(String authVersion, String email, String password) {
        // All three checks run before any field is assigned, so a null in any argument leaves no
        // partly built object.
        Intrinsics.checkNotNullParameter(authVersion, "authVersion");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        this.authVersion = authVersion;
        this.email = email;
        this.password = password;
    }

    public final String getAuthVersion() {
        return this.authVersion;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPassword() {
        return this.password;
    }
}
