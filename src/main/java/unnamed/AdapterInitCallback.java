/*
 * Handles binder callbacks that say whether one named adapter finished initializing. Each outcome
 * updates the shared AdapterStatusTracker, records the result in its status log and monitor,
 * builds the InitReport and submits it to the tracker's report sink, and then completes the future
 * with a Boolean. Both outcomes run under the lock object passed in, so callbacks that share that
 * lock update the tracker one at a time. Elapsed time is measured from startTime on the
 * SystemClock elapsed-realtime clock.
 */
package unnamed;

import android.os.Parcel;
import android.os.SystemClock;

public final class AdapterInitCallback extends BinderStub implements InitializationCallback {
    public final AdapterStatusTracker listener;
    public final Object lock;
    public final String adapterName;
    public final long startTime;
    /**
     * One report builder shared by both outcomes; each outcome sets its fields, then builds and
     * submits it once.
     */
    public final InitReport adRequest;
    /**
     * Gets TRUE or FALSE as the last step, after status, log, monitor and report have been
     * updated.
     */
    public final ResultFuture completer;

    public AdapterInitCallback(long startTime, Object lock, String adapterName, ResultFuture completer, AdapterStatusTracker listener, InitReport adRequest) {
        super("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
        this.listener = listener;
        this.lock = lock;
        this.adapterName = adapterName;
        this.startTime = startTime;
        this.adRequest = adRequest;
        this.completer = completer;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch(code) {
            case 2: {
                this.onInitializationSucceeded();
                break;
            }
            case 3: {
                String errorMessage = data.readString();
                ParcelChecks.verifyConsumed(data);
                this.onInitializationFailed(errorMessage);
                break;
            }
            default: {
                return false;
            }
        }

        // Written only for handled codes, after the handler has returned.
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onInitializationFailed(String errorMessage) {
        synchronized(this.lock) {
            AdapterStatusTracker listener = this.listener;
            String str = this.adapterName;
            // Elapsed milliseconds are narrowed to int: a startTime of 1000 and a clock of 4500
            // give 3500. A difference above Integer.MAX_VALUE (about 24.8 days) wraps.
            listener.updateStatus(str, ((int)(SystemClock.elapsedRealtime() - startTime)), errorMessage, false);
            this.listener.statusLog.recordResult(this.adapterName, "error");
            this.listener.statusMonitor.markResult(this.adapterName, "error");
            ReportSink reportSink = this.listener.reportSink;
            InitReport adRequest = this.adRequest;
            adRequest.setError(errorMessage);
            adRequest.setSuccessful(false);
            reportSink.submit(adRequest.build());
            this.completer.set(Boolean.FALSE);
        }
    }

    @Override
    public final void onInitializationSucceeded() {
        synchronized(this.lock) {
            AdapterStatusTracker listener = this.listener;
            String str = this.adapterName;
            // On success the status gets an empty error string and true.
            listener.updateStatus(str, ((int)(SystemClock.elapsedRealtime() - startTime)), "", true);
            this.listener.statusLog.recordReady(this.adapterName);
            this.listener.statusMonitor.markReady(this.adapterName);
            ReportSink reportSink = this.listener.reportSink;
            InitReport adRequest = this.adRequest;
            adRequest.setSuccessful(true);
            reportSink.submit(adRequest.build());
            this.completer.set(Boolean.TRUE);
        }
    }
}
