/*
 * Turns load outcomes into numeric event codes: each TaskKey found in the map selects an
 * EventCodes entry, whose success, failure or cancel code is recorded in the sink. Keys absent
 * from the map, and load starts, record nothing.
 */
package unnamed;

import java.util.Map;

public final class EventCounterListener implements LoadEventListener {
    public final Map listenerMap;
    public final EventSink sink;

    public EventCounterListener(EventSink $sink, Map listeners) {
        this.listenerMap = listeners;
        this.sink = $sink;
    }

    @Override
    public final void onLoadStarted(String mediaResponse) {
    }

    @Override
    public final void onLoadSucceeded(String mediaResponse, TaskKey e) {
        Map filterMap = this.listenerMap;
        if (filterMap.containsKey(e)) {
            // Despite the name, this is the entry's success code, not a tally.
            int count = ((EventCodes) filterMap.get(e)).succeededCode;
            this.sink.record(count);
        }
    }

    @Override
    public final void onLoadFailed(String mediaResponse, TaskKey e) {
        Map filterMap = this.listenerMap;
        if (filterMap.containsKey(e)) {
            int count = ((EventCodes) filterMap.get(e)).failedCode;
            this.sink.record(count);
        }
    }

    @Override
    public final void onLoadCanceled(TaskKey throwableKey, String throwable, Throwable playerEnv2) {
        Map filterMap = this.listenerMap;
        if (filterMap.containsKey(throwableKey)) {
            // The cancel path looks the key up by its first argument; the string and throwable are
            // ignored.
            int count = ((EventCodes) filterMap.get(throwableKey)).canceledCode;
            this.sink.record(count);
        }
    }
}
