/* Stand-in for Prebid Mobile's NativeAdUnitConfiguration: the native part of a unit's configuration (empty here). */
package org.prebid.mobile.configuration;

public class NativeAdUnitConfiguration {
    public NativeAdUnitConfiguration() {
    }
}
