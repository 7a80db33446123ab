/*
 * Keeps events in a bounded first-in, first-out list and writes the whole list into preferences
 * under one key, as JSON array text, after each push or removal; restoreFromStorage rebuilds the
 * list from that text. pushEvents, removeFirstAndPersist and toString synchronize on the queue,
 * and restoreFromStorage feeds each parsed event through pushEvents, which rewrites storage each
 * time.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.taboola.android.global_components.eventsmanager.events.TBLEvent;
import com.taboola.android.global_components.eventsmanager.events.TBLMobileEvent;

import java.util.LinkedList;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventsQueue extends LinkedList<TBLEvent> {
    /**
     * Static and not final, so a change affects the eviction threshold of every queue.
     */
    public static int maxSize = 100;
    private Context mContext;

    public EventsQueue(Context context) {
        mContext = context;
    }

    public final synchronized void pushEvents(TBLEvent... tblEvents) {
        int addedEventsCount = tblEvents.length;
        int queueSizeAfterAdding = this.size() + addedEventsCount;
        // When the total would exceed maxSize, as many oldest events are removed as are being
        // added, not just the excess. With 98 queued and 5 added, 103 > 100, so 5 are popped and
        // the queue ends at 98. Each pop that fails on a shorter queue is logged, and the adding
        // goes on.
        if (queueSizeAfterAdding > maxSize) {
            for (int i = 0; i < addedEventsCount; i++) {
                try {
                    this.pop();
                } catch (NoSuchElementException e) {
                    Logger3.logError("O11", "EventsQueue reached max size (" + maxSize + ") but can't remove oldest event.");
                }
            }
        }
        for (TBLEvent event : tblEvents) {
            addLast(event);
        }
        String eventsQueueJSON = this.toString();
        if (eventsQueueJSON.length() < Integer.MAX_VALUE) {
            PrefsHelper.putString(mContext, "com.taboola.android.event_queue_persistance", eventsQueueJSON);
        } else {
            Logger3.logWarning("O11", "Warning: Taboola events queue is fully, not persisting new events (they still exist in memory).");
        }
    }

    public final void restoreFromStorage() {
        String eventsQueueJSON = PrefsHelper.getString(mContext, "com.taboola.android.event_queue_persistance", null);
        if (!TextUtils.isEmpty(eventsQueueJSON)) {
            try {
                JSONArray array = new JSONArray(eventsQueueJSON);
                // A JSONException stops the loop but keeps the events already pushed, and an
                // unknown eventType is only logged and skipped. Restored events go after anything
                // already in the queue.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject eventJSON = array.getJSONObject(i);
                    String eventType = (eventJSON.getString("eventType"));
                    TBLEvent event;
                    switch (eventType) {
                        case "mobile": {
                            event = (new TBLMobileEvent(null)).fromJson(eventJSON);
                            pushEvents(event);
                            break;
                        }
                        default:
                            Logger3.logError("O11", "Issue loading queue, event type unrecognizable (" + eventType + ").");
                    }
                }
            } catch (JSONException e) {
                Logger3.logError("O11", "Failed loading queue, exception: " + e
                        .getLocalizedMessage());
            }
        }
    }

    @Override
    public final synchronized String toString() {
        try {
            // An empty queue gives an empty string rather than [], which restoreFromStorage treats
            // as nothing to load.
            if (this.isEmpty()) {
                return "";
            }
            StringBuilder sb = new StringBuilder("[");
            for (TBLEvent event : this) {
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                sb.append(event.toString());
            }
            sb.append("]");
            return sb.toString();
        } catch (OutOfMemoryError | StringIndexOutOfBoundsException e) {
            return "";
        }
    }

    /**
     * Returns null on an empty queue and leaves storage untouched, because the exception skips the
     * write.
     */
    public final synchronized TBLEvent removeFirstAndPersist() {
        TBLEvent event = null;
        try {
            event = this.pop();
            String eventsQueueJSON = this.toString();
            if (eventsQueueJSON.length() < Integer.MAX_VALUE) {
                PrefsHelper.putString(mContext, "com.taboola.android.event_queue_persistance", eventsQueueJSON);
            } else {
                Logger3.logWarning("O11", "Warning: Taboola events queue is fully, not persisting new events (they still exist in memory).");
            }
        } catch (NoSuchElementException ignored) {
        }
        return event;
    }
}
