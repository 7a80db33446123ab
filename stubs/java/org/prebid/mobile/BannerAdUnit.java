/* Stand-in for Prebid Mobile's BannerAdUnit: an AdUnit whose configuration the app fills in itself. */
package org.prebid.mobile;

public final class BannerAdUnit extends AdUnit {
    public BannerAdUnit() {
    }
}
