/*
 * Combines LogBase.isLoggable(2) with a feature flag into one check, and for messages longer than
 * 4000 characters, when that check passes, builds a ChunkIterable over the message with the shared
 * splitter and iterates it.
 */
package unnamed;

import java.util.Iterator;

public final class LogUtils extends LogBase {

    public static void logLargeMessage(String message) {
        if (isLoggingEnabled() && message != null && message.length() > 4000) {
            LineSplitter splitter = LogBase.splitter;
            Iterable<String> chunks = (Iterable<String>)(new ChunkIterable(splitter, message));
            Iterator<String> iterator = chunks.iterator();

            // The chunks are only walked through; nothing is done with them.
            while(iterator.hasNext()) {
                String chunk = iterator.next();
            }
        }

    }

    public static boolean isLoggingEnabled() {
        return LogBase.isLoggable(2) && (Boolean)FeatureFlags.loggingEnabled.get();
    }
}
