package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks pending results and API callbacks in weakly keyed maps and completes them with a given
 * status. completePending copies each map under its own lock, then completes entries outside the
 * locks. It completes every entry when completeAll is set, and otherwise only those whose Boolean
 * value is true.
 */
public final class PendingResultsNotifier {
    /**
     * Weak keys let an entry disappear once nothing else refers to its key; the Boolean value
     * marks entries to complete even when completeAll is false.
     */
    public final Map pendingResults = Collections.synchronizedMap(new WeakHashMap());
    public final Map pendingApiResults = Collections.synchronizedMap(new WeakHashMap());

    public final void completePending(boolean completeAll, Status status) {
        HashMap hashMap;
        HashMap hashMap2;
        synchronized (this.pendingResults) {
            // Copying first lets the completions below run without holding the map lock, and keeps
            // iteration unaffected if a completion changes the map.
            hashMap = new HashMap(this.pendingResults);
        }
        synchronized (this.pendingApiResults) {
            hashMap2 = new HashMap(this.pendingApiResults);
        }
        // This method does not remove entries from either map.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (completeAll || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).c(status);
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            if (completeAll || ((Boolean) entry2.getValue()).booleanValue()) {
                ((ApiResultCallback) entry2.getKey()).onError(new ApiException(status));
            }
        }
    }
}
