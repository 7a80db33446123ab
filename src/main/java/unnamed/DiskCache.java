/*
 * Adapts a DiskLruCache to the CacheStore interface, hashing each caller key with SHA-256 before
 * every lookup and wrapping the cache's editor and snapshot entries. A Snapshot can be turned into
 * an Editor, and an Editor can be committed into a Snapshot; both switches happen while holding
 * the cache's lock. Each entry has two files: index 0 holds metadata and index 1 holds data.
 */
package unnamed;

public final class DiskCache implements CacheStore {
    public final FileSystem fileSystem;
    public final DiskLruCache lruCache;

    public static final class Editor implements CacheStore.Editor {
        public final DiskLruCache.EditorEntry entry;

        public Editor(DiskLruCache.EditorEntry editorEntry) {
            this.entry = editorEntry;
        }

        @Override
        public final Snapshot commitAndOpenSnapshot() {
            DiskLruCache.SnapshotEntry snapshotEntry;
            DiskLruCache diskLruCache = this.entry.this$0;
            // Commit and re-read run under one lock, so no other code holding that lock can change
            // the entry between them; a null result from get gives a null snapshot.
            synchronized (diskLruCache.lock) {
                this.entry.commit(true);
                snapshotEntry = diskLruCache.get(this.entry.entry.key);
            }
            if (snapshotEntry == null) {
                return null;
            }
            return new Snapshot(snapshotEntry);
        }

        @Override
        public final void abort() {
            // Abort uses the same commit call as a successful commit, with the flag false instead
            // of true.
            this.entry.commit(false);
        }

        public final DataSource getData() {
            return this.entry.newSource(1);
        }

        public final DataSource getMetadata() {
            return this.entry.newSource(0);
        }
    }

    public static final class Snapshot implements CacheStore.Snapshot {
        public final DiskLruCache.SnapshotEntry entry;

        public Snapshot(DiskLruCache.SnapshotEntry snapshotEntry) {
            this.entry = snapshotEntry;
        }

        @Override
        public final void close() {
            this.entry.close();
        }

        @Override
        public final Editor edit() {
            DiskLruCache.EditorEntry editorEntry;
            DiskLruCache diskLruCache = this.entry.this$0;
            synchronized (diskLruCache.lock) {
                // The snapshot is closed before the editor is requested, so it cannot be read
                // after edit returns; a null editor from the cache becomes null here.
                this.entry.close();
                editorEntry = diskLruCache.edit(this.entry.entry.key);
            }
            if (editorEntry == null) {
                return null;
            }
            return new Editor(editorEntry);
        }

        @Override
        public final DataSource getData() {
            // Reading a closed snapshot throws IllegalStateException instead of returning a file.
            if (!(!this.entry.closed)) {
                throw new IllegalStateException("snapshot is closed".toString());
            }
            return this.entry.entry.files.get(1);
        }

        @Override
        public final DataSource getMetadata() {
            if (!(!this.entry.closed)) {
                throw new IllegalStateException("snapshot is closed".toString());
            }
            return this.entry.entry.files.get(0);
        }
    }

    public DiskCache(long j, Path path, BasicFileSystem basicFileSystem, DataSource dataSource) {
        this.fileSystem = basicFileSystem;
        this.lruCache = new DiskLruCache(j, path, basicFileSystem, dataSource);
    }

    @Override
    public final FileSystem getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final Editor openEditor(String str) {
        // Entries are stored under the SHA-256 hex digest of the key.
        String key = Hashing.Companion.update(str).algorithm("SHA-256").hex();
        DiskLruCache.EditorEntry edit = this.lruCache.edit(key);
        if (edit == null) {
            return null;
        }
        return new Editor(edit);
    }

    @Override
    public final Snapshot openSnapshot(String str) {
        // Hashing the same way as openEditor lets this method find a key written through an
        // editor; a miss returns null.
        String key = Hashing.Companion.update(str).algorithm("SHA-256").hex();
        DiskLruCache.SnapshotEntry snapshotEntry = this.lruCache.get(key);
        if (snapshotEntry == null) {
            return null;
        }
        return new Snapshot(snapshotEntry);
    }
}
