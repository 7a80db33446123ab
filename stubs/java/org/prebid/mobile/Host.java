/*
 * Stand-in for Prebid Mobile's server host (org.prebid.mobile.Host): the CUSTOM host whose URL
 * EvnetiaApp sets with k(String) (R8 name). The URL is only kept.
 */
package org.prebid.mobile;

public final class Host {

    public static final Host CUSTOM = new Host();

    private volatile String url = "";

    private Host() {
    }

    public void k(String url) {
        this.url = url;
    }
}
