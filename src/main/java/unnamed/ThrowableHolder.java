/*
 * Accumulates errors atomically until terminated. addThrowable combines each new error with
 * earlier ones into a CompositeException. terminate swaps in the TERMINATED marker and returns
 * what was held, and the tryTerminate methods deliver that result only to the first caller.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class ThrowableHolder extends AtomicReference<Throwable> {
    private static final long serialVersionUID = 3949248817947090603L;

    public final Throwable terminate() {
        Throwable current = get();
        // Later calls return TERMINATED itself, so only the first caller gets the real error or
        // null.
        return current != Sentinel.TERMINATED ? getAndSet(Sentinel.TERMINATED) : current;
    }

    public final boolean addThrowable(Throwable e) {
        while (true) {
            Throwable current = get();
            if (current == Sentinel.TERMINATED) {
                RxErrors.onError(e);
                return false;
            }
            Throwable update = current == null ? e : new CompositeException(current, e);
            // The swap is retried while the value is unchanged; if another thread changed it, the
            // outer loop rebuilds the composite.
            do {
                if (compareAndSet(current, update)) {
                    return true;
                }
            } while (get() == current);
        }
    }

    public final void tryTerminateConsumer(CompletionObserver<?> completionObserver) {
        Throwable throwableTerminate = terminate();
        // Null means no error was added; TERMINATED means an earlier caller already terminated, so
        // nothing is sent.
        if (throwableTerminate == null) {
            completionObserver.onComplete();
        } else if (throwableTerminate != Sentinel.TERMINATED) {
            completionObserver.onError(throwableTerminate);
        }
    }

    public final void tryTerminateObserver(StreamObserver<?> observer) {
        Throwable throwableTerminate = terminate();
        if (throwableTerminate == null) {
            observer.onComplete();
        } else if (throwableTerminate != Sentinel.TERMINATED) {
            observer.onError(throwableTerminate);
        }
    }
}
