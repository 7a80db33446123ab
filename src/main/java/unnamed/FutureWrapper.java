/*
 * Presents a job as an lh0 future. The constructor creates an OR0 resolver and registers, through
 * the job's p0, a tb0 that wraps this wrapper. Every future method then defers to that resolver.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureWrapper<R> implements lh0<R> {
    public pb0 subscription;
    public final OR0<R> resolver;

    public FutureWrapper(qb0 job) {
        this.resolver = new OR0<>();
        // resolver is assigned before this object is handed to the job inside tb0, so it is
        // already set when the job holds the wrapper.
        job.p0(new tb0((FutureWrapper<Object>) this));
    }

    @Override
    public final void a(Runnable runnable, Executor executor) {
        this.resolver.a(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.resolver.cancel(z);
    }

    @Override
    public final R get() {
        return this.resolver.get();
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is read from the resolver's a field being a J.b, not through a method on
        // the resolver.
        return this.resolver.a instanceof J.b;
    }

    @Override
    public final boolean isDone() {
        return this.resolver.isDone();
    }

    @Override
    public final R get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        // Waits at most j units of timeUnit, and the TimeoutException and InterruptedException
        // come from the resolver.
        return this.resolver.get(j, timeUnit);
    }

    public FutureWrapper() {
        throw null;
    }
}
