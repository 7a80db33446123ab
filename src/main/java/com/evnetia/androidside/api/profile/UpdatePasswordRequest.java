/*
 * Immutable request holding the old and the new password. The constructor checks oldPassword and
 * then password, so either being null throws before any field is set.
 */
package com.evnetia.androidside.api.profile;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatePasswordRequest {
    public static final int $stable = 0;
    private final String oldPassword;
    private final String password;

    public UpdatePasswordRequest(String oldPassword, String password) {
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(password, "password");
        this.oldPassword = oldPassword;
        this.password = password;
    }

    public final String getOldPassword() {
        return this.oldPassword;
    }

    public final String getPassword() {
        return this.password;
    }
}
