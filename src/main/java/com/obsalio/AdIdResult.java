package com.obsalio;

/** The advertising id, or why there is none. */
public interface AdIdResult {
    void onAdIdReceived(String adId, String error);
}
