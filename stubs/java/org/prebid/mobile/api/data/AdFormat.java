/* Stand-in for Prebid Mobile's AdFormat: the formats an ad unit asks bids for. */
package org.prebid.mobile.api.data;

public enum AdFormat {
    BANNER,
    NATIVE
}
