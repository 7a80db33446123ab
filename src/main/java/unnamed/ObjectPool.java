/*
 * Keeps cache entries by key and loads each one lazily from a shared DataStreamWriter session on
 * its first get. Closing or finalizing the pool closes the session.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

public final class ObjectPool implements Closeable {
    public Set<Integer> pinnedIds;
    public int currentIndex = -1;
    public final HashMap entries = new HashMap<>();
    public final DataStreamWriter session;

    public ObjectPool(DataStreamWriter session) {
        this.session = session;
    }

    @Override
    public final void close() throws IOException {
        this.session.close();
    }

    public final synchronized CacheEntry get(String key) {
        CacheEntry cacheEntry = (CacheEntry) entries.get(key);
        // Entries that are already loaded are returned as they are, and an unknown key returns
        // null.
        if (cacheEntry != null && !cacheEntry.loaded) {
            loadEntry(cacheEntry);
        }

        return cacheEntry;
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        this.session.close();
    }

    // Moves the session to the entry, loads it, then restores the previous position.
    public final void loadEntry(CacheEntry entry) {
        // Locking the session stops another load from moving its position between setting the
        // entry's id and restoring the saved one.
        synchronized (this.session) {
            long savedId = this.session.getCurrentId();
            this.session.setCurrentId(entry.id);
            entry.load(this, this.session);
            this.session.setCurrentId(savedId);
        }
    }
}
