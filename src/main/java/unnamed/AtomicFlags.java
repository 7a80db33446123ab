/*
 * Holds two process-wide atomic boolean flags, shared through static fields, both starting false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlags {
    public static final AtomicBoolean isEnabled = new AtomicBoolean(false);
    public static final AtomicBoolean isRunning = new AtomicBoolean(false);
}
