/*
 * Stand-in for Google Mobile Ads' AdListener: the two callbacks the app overrides. Some app
 * classes override the R8-renamed forms b(LoadAdError) and h(); the public callbacks pass on to
 * them, so either shape hears the answer.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError error) {
        b(error);
    }

    public void onAdLoaded() {
        h();
    }

    /** R8 name of onAdFailedToLoad as some app classes override it. */
    public void b(LoadAdError error) {
    }

    /** R8 name of onAdLoaded as some app classes override it. */
    public void h() {
    }
}
