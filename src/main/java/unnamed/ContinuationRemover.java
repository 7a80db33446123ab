/*
 * When invoked with any argument, removes one pending continuation from its queue's waiter list
 * and returns the unit value.
 */
package unnamed;

public final class ContinuationRemover extends Lambda implements Function1 {
    final PendingContinuation<Unit> continuation;
    final ContinuationQueue outer;

    public ContinuationRemover(ContinuationQueue queue, PendingContinuationImpl continuation) {
        super(1);
        this.outer = queue;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        ContinuationQueue queue = this.outer;
        // The removal runs under the queue's lock so it is serialized with other code that locks
        // the same object.
        synchronized (queue.lock) {
            queue.waiters.remove(this.continuation);
        }
        return Unit.a;
    }
}
