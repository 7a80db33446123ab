/* Stand-in for Huawei Ads Kit's AdListener: told whether a banner loaded or failed (here it always fails: no ad). */
package com.huawei.hms.ads;

public class AdListener {
    public AdListener() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
