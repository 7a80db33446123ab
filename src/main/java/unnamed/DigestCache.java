/*
 * Maps each KeyDigest to the hex string of its SHA-256 digest. Results are kept in a BoundedCache
 * sized 1000, and MessageDigest objects are reused from a pool of 10 Digester instances made by
 * DigesterFactory. getDigest tries the cache, computes on a miss, then stores the result, locking
 * the cache around each access.
 */
package unnamed;

import java.security.MessageDigest;

public final class DigestCache {
    public final BoundedCache<KeyDigest, String> cache = new BoundedCache<>(1000L);
    public final Pool.ObjectPool digesterPool = Pool.create(10, new DigesterFactory());

    public static final class Digester implements Pool.Poolable {
        public final MessageDigest messageDigest;
        public final ScratchState.Default scratchState = new ScratchState.Default();

        public Digester(MessageDigest messageDigest2) {
            this.messageDigest = messageDigest2;
        }

        @Override
        public final ScratchState.Default getScratchState() {
            return this.scratchState;
        }
    }

    public final String computeDigest(KeyDigest key) {
        Digester digester = (Digester) this.digesterPool.acquire();
        try {
            key.update(digester.messageDigest);
            // digest() also resets the MessageDigest, so the pooled digester starts clean for its
            // next user.
            byte[] digest = digester.messageDigest.digest();
            char[] cArr = HexUtil.BUFFER;
            // The hex buffer is shared, so it stays locked while being filled and copied; e.g.
            // byte -85 gives v 171, writing HEX_DIGITS[10] then HEX_DIGITS[11].
            synchronized (cArr) {
                for (int i = 0; i < digest.length; i++) {
                    int v = digest[i] & 255;
                    int i2 = i * 2;
                    char[] cArr2 = HexUtil.HEX_DIGITS;
                    cArr[i2] = cArr2[v >>> 4];
                    cArr[i2 + 1] = cArr2[v & 15];
                }
                return new String(cArr);
            }
        } finally {
            // Released even when hashing throws, so the pool keeps its digesters.
            this.digesterPool.release(digester);
        }
    }

    public final String getDigest(KeyDigest key) {
        String str;
        BoundedCache<KeyDigest, String> bVar = this.cache;
        synchronized (bVar) {
            str = this.cache.get(key);
        }
        // Computed outside the lock, so two threads missing on the same key may both hash it.
        if (str == null) {
            str = computeDigest(key);
        }
        // Stores the value even on a cache hit.
        BoundedCache<KeyDigest, String> bVar2 = this.cache;
        synchronized (bVar2) {
            this.cache.put(key, str);
        }
        return str;
    }
}
