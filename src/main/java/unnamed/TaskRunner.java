package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Contract for a task that can be started, cancelled and disposed, and awaited from a coroutine
 * through a continuation.
 */
public interface TaskRunner {
     void cancel();
     void start();
     void dispose();
     Object await(Continuation continuation);
}
