/*
 * Holds two process-wide atomic slots, one for a value and one for an error, shared across
 * threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LazyFieldCache {
    public static final AtomicReference cachedValue = new AtomicReference<>();
    public static final AtomicReference cachedError = new AtomicReference<>();

    static {
        new AtomicBoolean();
    }
}
