package unnamed;

import java.util.UUID;

public final class SessionTracker {
  public final long timeoutMillis;
  /**
   * Volatile, so a skip request written on one thread is seen by other threads without locking.
   */
  public volatile boolean skipNextCheck;
  public Session session;

  /** A session identified by a random id suffixed with its start time. */
  public final class Session {
    public String sessionId;
    public long startedAt;
    /**
     * True right after the session was started or restarted; cleared when the session is reused.
     */
    public boolean fresh;

    /** Starts a new session */
    public Session(long eventTimestampMillis) {
      // The id is the UUID without dashes, then "_" and the timestamp, e.g. 32 hex characters
      // followed by "_5000".
      sessionId = UUID.randomUUID().toString();
      sessionId = sessionId.replace("-", "");
      sessionId = sessionId + "_" + eventTimestampMillis;
      startedAt = eventTimestampMillis;
      fresh = true;
      // A brand-new session cancels any pending request to skip the next expiry check.
      SessionTracker.this.skipNextCheck = false;
    }

    /** Restarts this {@link Session} */
    public final void restart(long eventTimestampMillis) {
      SessionLogger logger = SessionLogging.logger;
      sessionId = UUID.randomUUID().toString();
      sessionId = sessionId.replace("-", "");
      sessionId = sessionId + "_" + eventTimestampMillis;
      startedAt = eventTimestampMillis;
      // Unlike the constructor, restarting leaves skipNextCheck as it was.
      fresh = true;
    }
  }

  public SessionTracker() {
    // 30 * 60 * 1000 = 1,800,000 ms.
    timeoutMillis = 30L * 60L * 1_000L; // 30 mins in millis.
    skipNextCheck = false;
    session = null;
  }
}
