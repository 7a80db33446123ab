/*
 * Keeps one visibility tracker per view and passes each tracker's visibility events on to the
 * registered listener set. trackView creates a tracker the first time a view is seen and then sets
 * its throttle interval on every call, using the flag-controlled interval only when both the ad
 * settings and the feature flag allow it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.WeakHashMap;

public final class ViewVisibilityRegistry extends ListenerDispatcher implements VisibilityListener {
    public final Context context;
    /**
     * Weak keys let a view be collected without a matching untrack call; the tracker goes with it.
     */
    public final WeakHashMap trackers;
    public final AdConfig settings;

    public ViewVisibilityRegistry(Context context, Set trackingConfigurations, AdConfig settings) {
        super(trackingConfigurations);
        this.trackers = new WeakHashMap<>(1);
        this.context = context;
        this.settings = settings;
    }

    @Override
    public synchronized void onVisibilityEvent(VisibilityEvent event) {
        // Forwards each event to the listeners wrapped in a call with kind 8.
        notifyListeners(new ListenerCall(event, 8));
    }

    public synchronized void trackView(View view) {
        ViewVisibilityTracker tracker = (ViewVisibilityTracker) trackers.get(view);
        if (tracker == null) {
            tracker = new ViewVisibilityTracker(context, view);
            tracker.listeners.add(this);
            // An initial check right after subscribing means a newly tracked view reports its
            // state without waiting for a change.
            tracker.checkVisibility(3);
            trackers.put(view, tracker);
        }
        // The interval is set again on every call, so a later call can switch an existing tracker
        // between the custom and default interval.
        if (settings.customIntervalEnabled && ((Boolean) FlagRegistry.INSTANCE.flags.get(Flags.VISIBILITY_INTERVAL_ENABLED)).booleanValue()) {
            long longValue = ((Long) FlagRegistry.INSTANCE.flags.get(Flags.VISIBILITY_INTERVAL_MS)).longValue();
            tracker.throttle.setIntervalMs(longValue);
        } else {
            tracker.throttle.setIntervalMs(ViewVisibilityTracker.DEFAULT_INTERVAL_MS);
        }
    }
}
