/*
 * Runs inside a CriticalSectionGuard and records each dropped-event count in the service's metrics
 * store with reason INVALID_PAYLOD.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MapEntryDispatcher implements CriticalSectionGuard.CriticalSection {
    public final Service service;
    public final Map droppedCounts;

    public MapEntryDispatcher(Service service, HashMap droppedCounts) {
        this.service = service;
        this.droppedCounts = droppedCounts;
    }

    @Override
    public final Object execute() {
        Service service = this.service;

        // Throws NullPointerException here if service is null, before any entry is recorded.
        service.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) droppedCounts.entrySet()) {
            // Keys must be Strings and values Integers; any other type throws ClassCastException
            // during the loop.
            service.metricsStore.recordLogEventDropped(((Integer) entry.getValue()).intValue(), DroppedLogEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }
}
