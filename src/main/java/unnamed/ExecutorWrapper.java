/*
 * Adapts o10 to Executor by handing each runnable straight to delegate.c.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorWrapper implements Executor {
    public final o10 delegate;
    public ExecutorWrapper(o10 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.c(runnable);
    }
}
