/*
 * Stand-in for Prebid Mobile's settings class (org.prebid.mobile.PrebidMobile), with the R8 field
 * names EvnetiaApp sets: a (log level), b (a boolean the app turns off), d (account id), e (the
 * Prebid Server host). The values are only kept; nothing reads them and nothing is requested.
 */
package org.prebid.mobile;

public class PrebidMobile {

    public static volatile LogLevel a = LogLevel.NONE;
    public static volatile boolean b;
    public static volatile String d = "";
    public static volatile Host e = Host.CUSTOM;

    public enum LogLevel {
        NONE
    }

    private PrebidMobile() {
    }
}
