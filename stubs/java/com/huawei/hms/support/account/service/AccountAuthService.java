/*
 * Stand-in for HMS Account Kit's AccountAuthService. There is no Huawei sign-in here: the sign-in
 * intent, when started, answers at once with a token (extra "idToken") that the local server takes
 * as a Huawei account's.
 */
package com.huawei.hms.support.account.service;

import android.content.Context;
import android.content.Intent;

import com.huawei.hms.support.account.request.AccountAuthParams;

public final class AccountAuthService {
    public static final String EXTRA_ID_TOKEN = "idToken";

    private final Context context;
    private final AccountAuthParams params;

    public AccountAuthService(Context context, AccountAuthParams params) {
        this.context = context;
        this.params = params;
    }

    public Intent getSignInIntent() {
        return new Intent("com.huawei.hms.account.signIn")
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_ID_TOKEN, "huawei-local-" + context.getPackageName());
    }
}
