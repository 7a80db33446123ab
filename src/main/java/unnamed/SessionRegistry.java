package unnamed;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Keeps one {@link SessionTracker} per app id.
 */
public final class SessionRegistry {

    public static SessionRegistry instance;

    public volatile HashMap<String, SessionTracker> sessions;

    public static SessionRegistry getInstance() {
        if (instance == null) {
            // The second null test stops two threads that both saw null from each creating a
            // registry.
            synchronized (SessionRegistry.class) {
                if (instance == null) {
                    SessionRegistry registry = new SessionRegistry();
                    // The map is set before the registry becomes visible through instance.
                    registry.sessions = new HashMap<>();
                    instance = registry;
                }
            }
        }
        return instance;
    }

    /**
     * Returns the tracker for the given app id, starting, reusing or restarting its session for
     * the given timestamp.
     */
    public final SessionTracker touchSession(long timestamp, String appId) {
        // An unseen app id gets a tracker with no session, which the next branch then starts.
        if (!sessions.containsKey(appId)) {
            sessions.put(appId, new SessionTracker());
        }

        SessionTracker tracker = sessions.get(appId);

        if (tracker.session == null) {
            // No session exists. Start a new one.
            SessionLogger logger = SessionLogging.logger;
            tracker.session = tracker.new Session(timestamp);
        }

        else {
            // Skip the expiry check once when asked to.
            if (tracker.skipNextCheck) {
                // The skip clears itself and leaves the session untouched, so the next call checks
                // expiry again.
                tracker.skipNextCheck = false;
                return tracker;
            }

            // Determine if the session has expired.
            else if (timestamp - tracker.session.startedAt
                            < tracker.timeoutMillis) { // if timeout has not elapsed
                Calendar previousTime = Calendar.getInstance();
                previousTime.setTimeInMillis(tracker.session.startedAt);

                Calendar currentTime = Calendar.getInstance();
                currentTime.setTimeInMillis(timestamp);

                // If the previous timestamp day and current timestamp day are the same date of
                // calendar then re-use the last session.
                int previousYear = previousTime.get(Calendar.YEAR);
                int currentYear = currentTime.get(Calendar.YEAR);
                int previousDayOfYear = previousTime.get(Calendar.DAY_OF_YEAR);
                int currentDayOfYear = currentTime.get(Calendar.DAY_OF_YEAR);
                // The dates are read in the default time zone. E.g. 23:50 followed by 00:10 is
                // within 30 minutes but still restarts the session.
                if (previousYear == currentYear && previousDayOfYear == currentDayOfYear) {
                    tracker.session.startedAt = timestamp;
                    tracker.session.fresh = false;
                    return tracker;
                }
            }
            // Reached when the timeout has elapsed or the day has changed; the session gets a new
            // id.
            tracker.session.restart(timestamp);
        }
        return tracker;
    }
}
