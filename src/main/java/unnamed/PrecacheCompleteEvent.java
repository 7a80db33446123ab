/*
 * Runnable that reports a finished precache. It builds a map with the event name
 * "precacheComplete", the source, the cached source and the total duration, and passes that map to
 * PrecacheHost.sendEvent for this host.
 */
package unnamed;

import java.util.HashMap;

public final class PrecacheCompleteEvent implements Runnable {

    public final PrecacheHost host;

    public final String src;

    public final String cachedSrc;

    public final long totalDuration;

    public PrecacheCompleteEvent(PrecacheHost precacheHost, String src, String cachedSrc, long totalDuration) {
        this.host = precacheHost;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.totalDuration = totalDuration;
    }

    @Override
    public final void run() {
        HashMap hashMap = new HashMap();
        hashMap.put("event", "precacheComplete");
        hashMap.put("src", this.src);
        hashMap.put("cachedSrc", this.cachedSrc);
        // The duration is sent as decimal text, for example 1500 becomes "1500", so every value in
        // the map is a string.
        hashMap.put("totalDuration", Long.toString(this.totalDuration));
        PrecacheHost.sendEvent(this.host, hashMap);
    }
}
