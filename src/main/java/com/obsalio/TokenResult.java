package com.obsalio;

/** The provider's push token, or why there is none. */
public interface TokenResult {
    void onTokenReceived(String token, String error);
}
