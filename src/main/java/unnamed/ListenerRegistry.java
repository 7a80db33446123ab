/*
 * Registry that starts with a no-op event source and logger, then registers a handler to run once
 * the deferred analytics connection is available.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenerRegistry {
    public volatile EventSource state;
    public final ArrayList listeners;
    /**
     * Both fields are volatile, so a later write is seen by readers on other threads.
     */
    public volatile EventLogger store;

    public ListenerRegistry(DeferredValue<AnalyticsConnection> stateFlow) {
        NoOpEventSource source = new NoOpEventSource();
        ViewUtils logger = new ViewUtils(9);
        this.state = source;
        this.listeners = new ArrayList<>();
        this.store = logger;
        // The handler is built last, after every field is set, because it is given this registry.
        MultiActionHandler handler = new MultiActionHandler(this, 0);
        ((OptionalDeferred) stateFlow).whenAvailable(handler);
    }
}
