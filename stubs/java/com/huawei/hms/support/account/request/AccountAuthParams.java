/* Stand-in for HMS Account Kit's AccountAuthParams: the sign-in options the login form asks for (no real sign-in here). */
package com.huawei.hms.support.account.request;

public final class AccountAuthParams {
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM = new AccountAuthParams(false, false, false);

    public final boolean idToken;
    public final boolean email;
    public final boolean accessToken;

    AccountAuthParams(boolean idToken, boolean email, boolean accessToken) {
        this.idToken = idToken;
        this.email = email;
        this.accessToken = accessToken;
    }
}
