/*
 * Sends queued events over the network when enabled. flushEvents takes each event from the queue
 * with removeFirstAndPersist and sends it through the network manager. All three methods lock on
 * the instance, so flushing, enabling and capacity changes never overlap.
 */
package unnamed;

import com.taboola.android.global_components.eventsmanager.events.TBLEvent;
import com.taboola.android.global_components.network.TBLNetworkManager;

public final class EventDispatcher {
    public static final int DEFAULT_SIZE = 0;
    public EventsQueue eventQueue;
    public boolean isEnabled;
    public TBLNetworkManager networkManager;
    public SessionProvider sessionTimer;

    /**
     * Writes the static EventsQueue.capacity, which every queue shares, but only when this
     * dispatcher holds a queue.
     */
    public final synchronized void setCapacity(int i) {
        if (this.eventQueue != null) {
            EventsQueue.capacity = i;
        }
    }

    public final synchronized void setEnabled(boolean z) {
        this.isEnabled = z;
    }

    public final synchronized void flushEvents() {
        if (!this.isEnabled) {
            return;
        }
        // The size is read once, so events added during the flush wait for the next call. Null
        // removals are skipped.
        int size = this.eventQueue.size();
        for (int i = 0; i < size; i++) {
            TBLEvent tBLEventRemoveFirstAndPersist = this.eventQueue.removeFirstAndPersist();
            if (tBLEventRemoveFirstAndPersist != null) {
                tBLEventRemoveFirstAndPersist.sendEvent(this.networkManager, new TBLEvent.a() {
                });
            }
        }
    }
}
