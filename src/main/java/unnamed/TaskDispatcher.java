/*
 * A sink that hands each work item to its executor, wrapped in a DispatchRunnable with mode 1 and
 * this dispatcher. Cancellation is not supported and always throws.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskDispatcher implements TaskSink {
    public final Executor executor;
    public final DispatchCallback callback;
    public final TaskSource task;

    public TaskDispatcher(Executor executor, DispatchCallback callback, TaskSource task) {
        this.executor = executor;
        this.callback = callback;
        this.task = task;
    }

    @Override
    public final void dispatch(WorkItem task) {
        DispatchRunnable runnable = new DispatchRunnable(1, this, task);
        this.executor.execute(runnable);
    }

    @Override
    public final void cancel() {
        throw new UnsupportedOperationException();
    }
}
