/*
 * Timeout task for one adapter's initialization. When run, it checks under a lock whether the
 * result future is still pending. If it is, it records the time elapsed since the stored start as
 * a failed "Timeout." status, notifies the session's status listener and tracker, reports a failed
 * event and completes the result with false.
 */
package unnamed;

import android.os.SystemClock;

public final class TimeoutRunnable implements Runnable {
    public final InitializationSession session;
    public final Object runnable;
    public final ResultFuture result;
    public final String state;
    /**
     * Holds the constructor's startTime, which run() subtracts from SystemClock.elapsedRealtime(),
     * so it must come from that same clock.
     */
    public final long cacheStore;
    public final ReportEvent listener;

    public TimeoutRunnable(long startTime, Object runnable, String state, ResultFuture result, InitializationSession session, ReportEvent listener) {
        this.session = session;
        this.runnable = runnable;
        this.result = result;
        this.state = state;
        this.cacheStore = startTime;
        this.listener = listener;
    }

    @Override
    public final void run() {
        InitializationSession session = this.session;
        Object runnable = this.runnable;
        ResultFuture result = this.result;
        String state = this.state;
        long startTime = this.cacheStore;
        ReportEvent listener = this.listener;
        session.getClass();
        // Any code that completes the result while holding this same lock cannot run between the
        // isDone check and set(FALSE).
        synchronized (runnable) {
            if (!result.future.isDone()) {
                AdSingletons.instance.clock.getClass();
                // The elapsed time is the difference between two elapsedRealtime readings,
                // narrowed to int; for example, a start of 10000 and a current reading of 15000
                // give 5000.
                session.recordAdapterStatus(state, (int) (SystemClock.elapsedRealtime() - startTime), "Timeout.", false);
                session.statusListener.onFailure(state, "timeout");
                session.statusTracker.markFailed(state, "timeout");
                EventReporter reporter = session.reporter;
                listener.setMessage("Timeout");
                listener.setSuccessful(false);
                reporter.report(listener.build());
                result.set(Boolean.FALSE);
            }
        }
    }
}
