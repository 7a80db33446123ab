/*
 * Completes a future with the value; an already completed future keeps its result.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class FutureUtil {
    public static void completeFuture(CompletableFuture result, Object value) {
        result.complete(value);
    }
}
