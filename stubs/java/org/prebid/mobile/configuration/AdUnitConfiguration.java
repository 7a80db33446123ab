/*
 * Stand-in for Prebid Mobile's AdUnitConfiguration, with the R8 member names the app sets: m (the
 * config id), d (a flag the app sets true), v (native configuration), w (ad formats), x (sizes),
 * d(int) (auto-refresh interval, seconds). Nothing reads them here: no bids are fetched.
 */
package org.prebid.mobile.configuration;

import java.util.EnumSet;
import java.util.LinkedHashSet;

import org.prebid.mobile.AdSize;
import org.prebid.mobile.api.data.AdFormat;

public class AdUnitConfiguration {
    public boolean d;
    public String m;
    public NativeAdUnitConfiguration v;
    public final EnumSet<AdFormat> w = EnumSet.noneOf(AdFormat.class);
    public final LinkedHashSet<AdSize> x = new LinkedHashSet<>();
    private int refreshIntervalSeconds;

    public void d(int refreshIntervalSeconds) {
        this.refreshIntervalSeconds = refreshIntervalSeconds;
    }
}
