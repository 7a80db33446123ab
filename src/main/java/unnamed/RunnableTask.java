/*
 * Runnable that puts many small, unrelated tasks behind one class: taskId picks a branch in run,
 * and value holds the one object that branch casts and works on. Branch 0 refreshes a table
 * invalidation tracker, reading invalidated table ids inside a transaction under the database read
 * lock and telling the registered observers. The other branches fire player, ad-load, event-queue
 * and deep-link callbacks. Each constructor sets taskId once, so value must be the type its branch
 * expects or run fails with ClassCastException.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import com.google.android.gms.internal.ads.zzcdk;
import com.google.android.gms.internal.ads.zzceo;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

public final class RunnableTask implements Runnable {
    /**
     * Target of the selected branch; its type depends on taskId and is only checked by the cast in
     * run.
     */
    public Object value;
    /**
     * Selects the branch in run; ids 0 to 11 have their own case, and 12 and any other id take the
     * default branch.
     */
    public final int taskId;

    /**
     * The no-argument form selects the deferred deep-link branch but leaves value null, so value
     * must be set before run.
     */
    public RunnableTask() {
        this.taskId = 11;
    }

    /**
     * Selects the default branch, which reports the listener's error event.
     */
    public RunnableTask(ErrorListener listener, Exception error) {
        this.taskId = 12;
        this.value = listener;
    }

    /**
     * Collects the ids in the first column of log rows marked invalidated and tells the
     * invalidation hook when at least one was found. It must run inside the caller's transaction,
     * since branch 0 calls it between beginTransaction and endTransaction. The tracker's
     * invalidationHook must be set whenever the result is non-empty, or IllegalStateException is
     * thrown.
     */
    public MutableSetBuilder queryInvalidatedTableIds() {
        TableInvalidationTracker invalidationTracker = (TableInvalidationTracker) value;
        MutableSetBuilder tableIds = new MutableSetBuilder<>();
        // Only rows with invalidated = 1 are read, so tables that have not changed add no ids.
        Cursor cursor = invalidationTracker.database.query(new SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null);
        try {
            while (cursor.moveToNext()) {
                tableIds.add(cursor.getInt(0));
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closeables.closeFinally(cursor, th);
            }
        }
        Closeables.closeFinally(cursor, null);
        MutableSetBuilder result = tableIds.build();
        // An empty result skips the hook entirely, so a missing hook only matters when something
        // changed.
        if (!result.isEmpty()) {
            if (((TableInvalidationTracker) value).invalidationHook == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            InvalidationHook hook = ((TableInvalidationTracker) value).invalidationHook;
            if (hook == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            hook.notifyInvalidated();
        }
        return result;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                {
                    // The read lock stays held while the log is read, and the finally block below
                    // releases it on every path.
                    Lock readLock = ((TableInvalidationTracker) value).database.readWriteLock.readLock();
                    Intrinsics.checkNotNullExpressionValue(readLock, "readWriteLock.readLock()");
                    readLock.lock();
                    Set tableIds;
                    refresh: {
                        try {
                            // Refreshes only when the tracker is initialized, a refresh is
                            // pending, and no transaction is already open. compareAndSet clears
                            // the pending flag atomically, so two runs cannot both refresh for one
                            // request; if an earlier check fails, the flag is left as it was.
                            if (((TableInvalidationTracker) this.value).ensureInitialized()
                                    && ((TableInvalidationTracker) this.value).pendingRefresh.compareAndSet(true, false)
                                    && !((TableInvalidationTracker) this.value).database.getOpenHelper().getWritableDatabase().inTransaction()) {
                                WritableDatabase writableDatabase = ((TableInvalidationTracker) this.value).database.getOpenHelper().getWritableDatabase();
                                // Reading in its own transaction keeps the log query and the hook
                                // call as one unit, and endTransaction runs even if the query
                                // throws.
                                writableDatabase.beginTransaction();
                                try {
                                    tableIds = queryInvalidatedTableIds();
                                    writableDatabase.setTransactionSuccessful();
                                } finally {
                                    writableDatabase.endTransaction();
                                }
                                break refresh;
                            }
                        } catch (IllegalStateException unused) {
                            tableIds = EmptySet.INSTANCE;
                            break refresh;
                        } catch (SQLiteException unused2) {
                            tableIds = EmptySet.INSTANCE;
                            break refresh;
                        } finally {
                            readLock.unlock();
                            ((TableInvalidationTracker) value).getClass();
                        }
                        // Reached only when a refresh condition was false; the lock is already
                        // released and no observer is told.
                        return;
                    }
                    if (!((Collection) tableIds).isEmpty()) {
                        TableInvalidationTracker invalidationTracker = (TableInvalidationTracker) value;
                        // Holding the observer map's lock keeps observers from being added or
                        // removed while each wrapper is handed the changed table ids.
                        synchronized (invalidationTracker.observerMap) {
                            Iterator<Map.Entry<TableInvalidationTracker.Observer, TableInvalidationTracker.ObserverWrapper>> iterator = invalidationTracker.observerMap.iterator();
                            while (true) {
                                IterableMap.EntryIterator entries = (IterableMap.EntryIterator) iterator;
                                if (!entries.hasNext()) {
                                    break;
                                }
                                ((TableInvalidationTracker.ObserverWrapper) ((Map.Entry) entries.next()).getValue()).notifyTables(tableIds);
                            }
                            Unit unit = Unit.INSTANCE;
                            return;
                        }
                    }
                    return;
                }
            // Runs whatever work the PendingTaskRunner has pending.
            case 1:
                {
                    Thread.currentThread();
                    PendingTaskRunner runner = (PendingTaskRunner) value;
                    runner.getClass();
                    runner.runPending();
                    return;
                }
            // Sends analytics event 1021 for the current media period, reached through the frame
            // listener's player host.
            case 2:
                {
                    FrameListener listener = (FrameListener) value;
                    listener.getClass();
                    int sdkInt = Util.SDK_INT;
                    AnalyticsDispatcher analytics = ((PlayerHost) listener.host).player.analytics;
                    analytics.sendEvent(analytics.eventTimeFor((PeriodId) analytics.mediaPeriods.currentPeriod), 1021, new ListenerInvoker(17));
                    return;
                }
            case 3:
                ((zzcdk) value).c("firstFrameRendered", new String[0]);
                return;
            // Calls g on the player's listener, doing nothing if none is set.
            case 4:
                {
                    PlayerListener playerListener = ((zzceo) value).f;
                    if (playerListener != null) {
                        ((zzcdk) playerListener).g();
                    }
                    return;
                }
            // Each of these branches calls one method on value cast to its type.
            case 5:
                ((PendingCallback) value).fire();
                return;
            case 6:
                {
                    ReadyNotifier notifier = (ReadyNotifier) value;
                    // Reports the notifier's target to the owner's listener with a true result.
                    notifier.owner.listener.onResult(notifier.target, true);
                    return;
                }
            case 7:
                ((RefreshTask) value).refresh();
                return;
            case 8:
                ((LoadWatchdog) value).trigger();
                return;
            // Reports an ad failure with error code 6 and no further details.
            case 9:
                ((LoadFailureReporter) value).session.listener.onAdFailed(ErrorInfo.of(6, null, null));
                return;
            case 10:
                // Drains the queue in removal order; the emptiness check runs before each removal,
                // so events the consumer adds during the loop are processed too, and an empty
                // queue returns at once.
                while (true) {
                    EventQueue queue = (EventQueue) value;
                    if (queue.pending.isEmpty()) {
                        return;
                    }
                    QueuedEvent event = (QueuedEvent) queue.pending.remove();
                    queue.consumer.accept(event);
                }
            case 11:
                {
                    // Fetches the deferred deep link on a worker thread, with at most five
                    // scheduled attempts.
                    Pane pane = (Pane) value;
                    pane.ensureWorkerThread();
                    if (pane.prefs().deepLinkRetrieved.get()) {
                        pane.logger().verbose.log("Deferred Deep Link already retrieved. Not fetching again.");
                    } else {
                        // The counter is raised before the limit check. Stored values 0 through 4
                        // each schedule a fetch; on the sixth run the stored 5 reaches the limit,
                        // so the link is marked retrieved and later runs only log.
                        long attempts = pane.prefs().deepLinkAttempts.get();
                        pane.prefs().deepLinkAttempts.set(1 + attempts);
                        if (attempts >= 5) {
                            pane.logger().error.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                            pane.prefs().deepLinkRetrieved.set(true);
                        } else {
                            // The delayed task is created once and reused, so each retry
                            // reschedules the same task with no delay.
                            if (pane.deepLinkTask == null) {
                                pane.deepLinkTask = new DelayedTask(pane, (Hub) pane.host);
                            }
                            pane.deepLinkTask.schedule(0L);
                        }
                    }
                    return;
                }
            default:
                {
                    // Sends analytics event 1014 at the current event time through the error
                    // listener's player host.
                    ErrorListener listener = (ErrorListener) this.value;
                    listener.getClass();
                    int sdkInt = Util.SDK_INT;
                    AnalyticsDispatcher analytics = ((PlayerHost) listener.host).player.analytics;
                    analytics.sendEvent(analytics.currentEventTime(), 1014, new ListenerNotifier(18));
                    return;
                }
        }
    }

    /**
     * Selects the frame branch; only the listener is kept, and type and timeMs are not stored.
     */
    public RunnableTask(int type, long timeMs, FrameListener listener) {
        this.taskId = 2;
        this.value = listener;
    }

    /**
     * General form: the caller picks the branch and must pass a value of the type that branch
     * casts to.
     */
    public RunnableTask(Object obj, int taskId) {
        this.taskId = taskId;
        this.value = obj;
    }
}
