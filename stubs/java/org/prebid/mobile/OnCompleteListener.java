/*
 * Stand-in for Prebid Mobile's OnCompleteListener: told when a demand fetch completes. Its one
 * method carries the name the app's implementation (unnamed.AdRequestCompleteListener) gives it.
 */
package org.prebid.mobile;

public interface OnCompleteListener {
    void loadAd();
}
