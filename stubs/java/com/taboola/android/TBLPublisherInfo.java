/* Stand-in for Taboola's TBLPublisherInfo (com.taboola.android): holds the publisher name that EvnetiaApp passes to Taboola.init. */
package com.taboola.android;

public class TBLPublisherInfo {

    private final String publisherName;

    public TBLPublisherInfo(String publisherName) {
        this.publisherName = publisherName;
    }
}
