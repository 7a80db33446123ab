package com.obsalio;

import java.util.HashMap;

/** The install referrer's parameters, or why there are none. */
public interface InstallReferrerResult {
    void onInstallReferrerReceived(HashMap<String, String> params, String error);
}
