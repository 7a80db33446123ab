/*
 * Contract for a cancellable unit of work that lives in a SessionScope as an element. It can be
 * started, checked, cancelled with a reason, joined by suspending, linked to children and given
 * completion handlers. Key.INSTANCE is its lookup key.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface Job extends SessionScope.Element {

    int DEFAULT_FLAG = 0;

    boolean start();

    boolean isActive();

    boolean isCancelled();

    void cancelWith(CancellationException cancellationException);

    ChildHandle invokeOnChild(ChildJob childJob);

    CancellationException getCancellationException();

    Object join(Continuation<? super Unit> continuation);

    DisposableHandle invokeOnCompletionHandler(boolean onCancelling, boolean invokeImmediately, CompletionHandler handler);

    DisposableHandle invokeOnCompletion(Function1<? super Throwable, Unit> handler);

    final class Key implements SessionScope.Key<Job> {

        public static final Key INSTANCE = new Key();

    }

}
