/*
 * Stand-in for the Taboola SDK's entry point (com.taboola.android.Taboola): init only remembers
 * the publisher; there is no feed, no widget and no network.
 */
package com.taboola.android;

public final class Taboola {

    private static volatile TBLPublisherInfo publisherInfo;

    private Taboola() {
    }

    public static void init(TBLPublisherInfo info) {
        publisherInfo = info;
    }
}
