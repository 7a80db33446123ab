/*
 * Maps an input object to a pending result, and kind chooses one of two behaviours. Kind 0 writes
 * extra into the incoming request and hands it to the owner loader's handler. Any other kind
 * treats owner as a cache lookup and extra as a loader provider. Under the cache lock it takes one
 * ad from the key's queue, updates access and hit statistics, and logs a hit event. After the
 * lock, a hit that has a request starts a load with callbacks attached. This branch returns a
 * completed result holding the key, the request and the ad or null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbwa;
import com.google.android.gms.internal.ads.zzfgk;

import java.util.LinkedList;

public final class CacheLookupFunction implements SingleSupplier {
    /**
     * Only 0 selects the direct-load branch; every other value selects the cache lookup, and the
     * types expected for owner and extra change with it.
     */
    public final int kind;
    public final Object owner;
    public final Object extra;

    public CacheLookupFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.extra = obj2;
    }

    @Override
    public final PendingResult apply(Object obj) {
        switch (this.kind) {
            case 0: {
                // Loads the request directly after attaching the extra request data.
                zzbwa request = (zzbwa) obj;
                AdRequestLoader loader = (AdRequestLoader) this.owner;
                // The extra is written into the passed request object itself, so the caller's
                // object changes too.
                request.i = (zzfgk) this.extra;
                RequestHandler handler = loader.handler;
                RequestTask task = new RequestTask(request, 1);
                return handler.load(request, new DelegateTask(handler.delegate, 11), new HandlerTask(handler), task);
            }
            default: {
                // Looks up a cached ad for the key and reports a hit when one is found.
                CacheLookup lookup = (CacheLookup) this.owner;
                LoaderProvider provider = (LoaderProvider) this.extra;
                CacheRequest cacheRequest = (CacheRequest) obj;
                AdCache cache = lookup.cache;
                CacheKey key = cacheRequest.key;
                zzbwa request = cacheRequest.request;
                AdCacheImpl cacheImpl = (AdCacheImpl) cache;
                CachedAd cachedAd;
                // The lookup, the stats updates, event logging and cleanUp all run while holding
                // the cache object's monitor.
                synchronized (cacheImpl) {
                    CacheEntry entry = (CacheEntry) cacheImpl.entries.get(key);
                    cachedAd = null;
                    if (entry != null) {
                        EntryStats stats = entry.stats;
                        stats.lastAccessTime = System.currentTimeMillis();
                        stats.accessCount++;
                        // Runs after the access stats are updated, so a lookup counts as an access
                        // even when the queue then turns out empty.
                        entry.purgeExpired();
                        LinkedList queue = entry.queue;
                        if (!queue.isEmpty()) {
                            // LinkedList.remove takes the head, so each queued ad is handed out at
                            // most once; a null element leaves cachedAd null and counts as a miss.
                            cachedAd = (CachedAd) queue.remove();
                            if (cachedAd != null) {
                                stats.hitCount++;
                                stats.flags.hit = true;
                            }
                        }
                        // Counts a key that has an entry but yields no ad, kept apart from
                        // entryMissCount, which counts keys with no entry at all.
                        if (cachedAd == null) {
                            cacheImpl.counters.emptyEntryCount++;
                        }
                        HitFlags flags = entry.stats.flags;
                        // The clone is taken before the reset, so the event carries the values
                        // gathered since the last lookup: flags hit true and count 3 give a
                        // snapshot of true and 3, and the entry's flags become false and 0.
                        HitFlags snapshot = flags.clone();
                        flags.hit = false;
                        flags.count = 0;
                        if (cachedAd != null) {
                            ProtoBuilder eventBuilder = CacheHitEvent.newBuilder();
                            ProtoBuilder infoBuilder = CacheInfo.newBuilder();
                            infoBuilder.copyOnWrite();
                            CacheInfo.markHit((CacheInfo) infoBuilder.instance);
                            ProtoBuilder stateBuilder = EntryState.newBuilder();
                            boolean hit = snapshot.hit;
                            stateBuilder.copyOnWrite();
                            EntryState.setHit((EntryState) stateBuilder.instance, hit);
                            int count = snapshot.count;
                            stateBuilder.copyOnWrite();
                            EntryState.setCount((EntryState) stateBuilder.instance, count);
                            infoBuilder.copyOnWrite();
                            CacheInfo.setEntryState((CacheInfo) infoBuilder.instance, (EntryState) stateBuilder.build());
                            eventBuilder.copyOnWrite();
                            CacheHitEvent.setCacheInfo((CacheHitEvent) eventBuilder.instance, (CacheInfo) infoBuilder.build());
                            CacheHitEvent hitEvent = (CacheHitEvent) eventBuilder.build();
                            // The event is logged through the ad's own provider while the cache
                            // lock is still held.
                            cachedAd.provider.get().eventLogger.log(hitEvent);
                        }
                        // cleanUp runs on both the entry and the no-entry path before the lock is
                        // released.
                        cacheImpl.cleanUp();
                    } else {
                        cacheImpl.counters.entryMissCount++;
                        cacheImpl.cleanUp();
                    }
                }
                // A hit without a request is still returned below but starts no load.
                if (cachedAd != null && request != null) {
                    AdRequestLoader loader = provider.get();
                    CacheEvent cacheEvent = CacheEvent.NOTIFY_CACHE_HIT;
                    RequestHandler handler = loader.handler;
                    NoOpAction action = NoOpAction.INSTANCE;
                    LoadFuture future = handler.load(request, new HandlerAction(handler, 11), new HandlerListener(handler, 10), action);
                    // The load future is tracked with the cache-hit event, then gets the loader's
                    // callback on its executor and the lookup's callback on the lookup's executor.
                    TrackedFuture tracked = loader.tracker.begin(cacheEvent, future).finish();
                    FutureUtils.addCallback(tracked, new LoadCallback(loader, 0), loader.executor);
                    FutureUtils.addCallback(tracked, lookup.callback, lookup.executor);
                }
                // Returned for hits and misses alike; on a miss cachedAd is null, so callers must
                // check it.
                return FutureUtils.immediateFuture(new CacheLookupResult(key, request, cachedAd));
            }
        }
    }
}
