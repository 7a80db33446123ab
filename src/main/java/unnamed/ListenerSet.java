/*
 * Queues listener events and delivers them on one looper thread. enqueueEvent snapshots the
 * current listeners into an event; flushEvents moves queued events into a running queue and runs
 * them in order. The lock guards the released flag so addListener can be called from other
 * threads, while the other methods check the thread through assertThread. release marks every
 * holder released, sends pending iteration-finished events through the callback, then empties the
 * set.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet {
    public final ClockProvider clock;
    public final HandlerHolder handler;
    public final IterationFinishedCallback listenerCallback;
    public final CopyOnWriteArraySet listenerSet;
    public final ArrayDeque queuedEvents;
    public final ArrayDeque runningQueue;
    public final Object lock;
    public boolean released;
    public final boolean enforceThread;

    public ListenerSet(Looper looper, ClockProvider clockProvider, IterationFinishedCallback callback) {
        // This constructor turns the thread check on.
        this(new CopyOnWriteArraySet<Object>(), looper, clockProvider, callback, true);
    }

    public final void addListener(Object obj) {
        synchronized (this.lock) {
            // After release, new listeners are silently ignored.
            if (!this.released) {
                this.listenerSet.add(new ListenerHolder(obj));
            }
        }
    }

    public final void flushEvents() {
        assertThread();
        ArrayDeque arrayDeque = this.queuedEvents;
        if (!arrayDeque.isEmpty()) {
            LooperHandlerHolder holder = (LooperHandlerHolder) this.handler;
            // Message 0 is posted at the front of the handler queue only when one is not already
            // pending, so repeated flushes post it once; the ListenerSetCallback made in the
            // constructor handles it.
            if (!holder.handler.hasMessages(0)) {
                holder.getClass();
                PooledMessage pooledMessage = LooperHandlerHolder.obtainPooledMessage();
                Handler targetHandler = holder.handler;
                Message obtainMessage = targetHandler.obtainMessage(0);
                pooledMessage.message = obtainMessage;
                obtainMessage.getClass();
                targetHandler.sendMessageAtFrontOfQueue(obtainMessage);
                pooledMessage.recycle();
            }
            ArrayDeque arrayDeque2 = this.runningQueue;
            // Captured before the new events are added: a non-empty running queue means a flush is
            // already draining it.
            boolean z = !arrayDeque2.isEmpty();
            arrayDeque2.addAll(arrayDeque);
            arrayDeque.clear();
            // A flush already in progress further up the stack drains the queue.
            if (!z) {
                // Each event is removed only after it runs, so a nested flush from inside a
                // listener sees a non-empty queue and only appends its events.
                while (!arrayDeque2.isEmpty()) {
                    ((Runnable) arrayDeque2.peekFirst()).run();
                    arrayDeque2.removeFirst();
                }
            }
        }
    }

    public final void enqueueEvent(int i, EventInvocation event) {
        assertThread();
        // The listener set is copied at enqueue time, so listeners added later miss this event and
        // listeners removed later still get it.
        CopyOnWriteArraySet copyOnWriteArraySet = new CopyOnWriteArraySet(this.listenerSet);
        this.queuedEvents.add(new ListenerEvent(copyOnWriteArraySet, i, event));
    }

    public final void release() {
        assertThread();
        synchronized (this.lock) {
            // Set under the lock so a concurrent addListener sees the release and adds nothing.
            this.released = true;
        }
        Iterator iterator = this.listenerSet.iterator();
        while (iterator.hasNext()) {
            ListenerHolder holder = (ListenerHolder) iterator.next();
            IterationFinishedCallback callback = this.listenerCallback;
            holder.released = true;
            if (holder.needsIterationFinishedEvent) {
                holder.needsIterationFinishedEvent = false;
                EventFlags flags = holder.flagsBuilder.build();
                callback.onIterationFinished(holder.listener, flags);
            }
        }
        this.listenerSet.clear();
    }

    public final void assertThread() {
        if (!this.enforceThread) {
            return;
        }
        Thread handlerThread = ((LooperHandlerHolder) this.handler).handler.getLooper().getThread();
        Thread currentThread = Thread.currentThread();
        // When enforcement is on, a call from any thread other than the handler's looper thread
        // fails this state check.
        StateChecks.checkState(currentThread == handlerThread);
    }

    public ListenerSet(CopyOnWriteArraySet copyOnWriteArraySet, Looper looper, ClockProvider clockProvider, IterationFinishedCallback callback, boolean enforceThread) {
        this.clock = clockProvider;
        this.listenerSet = copyOnWriteArraySet;
        this.listenerCallback = callback;
        this.lock = new Object();
        this.runningQueue = new ArrayDeque();
        this.queuedEvents = new ArrayDeque();
        // The handler is bound to the given looper, and its callback refers back to this set.
        this.handler = clockProvider.createHandler(looper, new ListenerSetCallback(this));
        this.enforceThread = enforceThread;
    }
}
