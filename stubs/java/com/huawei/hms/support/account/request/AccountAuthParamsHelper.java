/* Stand-in for HMS Account Kit's AccountAuthParamsHelper: builds AccountAuthParams as the login form calls it. */
package com.huawei.hms.support.account.request;

/**
 * Copies the given params' flags; each setter turns one on; createParams builds fresh params.
 */
public final class AccountAuthParamsHelper {
    private boolean idToken;
    private boolean email;
    private boolean accessToken;

    public AccountAuthParamsHelper(AccountAuthParams params) {
        this.idToken = params.idToken;
        this.email = params.email;
        this.accessToken = params.accessToken;
    }

    public AccountAuthParamsHelper setIdToken() {
        idToken = true;
        return this;
    }

    public AccountAuthParamsHelper setEmail() {
        email = true;
        return this;
    }

    public AccountAuthParamsHelper setAccessToken() {
        accessToken = true;
        return this;
    }

    public AccountAuthParams createParams() {
        return new AccountAuthParams(idToken, email, accessToken);
    }
}
