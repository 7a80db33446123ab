/*
 * Carries the details of one finished precache. When run, it builds a new map of strings with
 * event set to precacheComplete plus src, cachedSrc and totalBytes, then passes the owner and that
 * map to PrecacheHost.h.
 */
package unnamed;

import java.util.HashMap;

public final class PrecacheCompleteRunnable implements Runnable {
    public final String src;
    public final String cachedSrc;
    public final int totalBytes;
    public final PrecacheHost owner;

    public PrecacheCompleteRunnable(PrecacheHost owner, String src, String cachedSrc, int totalBytes) {
        this.owner = owner;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.totalBytes = totalBytes;
    }

    @Override
    public final void run() {
        HashMap hashMap = new HashMap();
        hashMap.put("event", "precacheComplete");
        hashMap.put("src", this.src);
        hashMap.put("cachedSrc", this.cachedSrc);
        // totalBytes is stored as decimal text, so 4096 becomes "4096".
        hashMap.put("totalBytes", Integer.toString(this.totalBytes));
        PrecacheHost.h(this.owner, hashMap);
    }
}
