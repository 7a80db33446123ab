/*
 * Completes a TaskSource once, with either a result or an exception. Both setters take the
 * source's lock and ignore the call if the source has already completed. Otherwise they record the
 * value, wake any threads waiting on the lock and dispatch completion while still holding it.
 */
package unnamed;

public final class TaskResultSetter<TResult> {
    public final TaskSource<TResult> source;

    public TaskResultSetter() {
        source = new TaskSource<>();
    }

    public final void setException(Exception exc) {
        TaskSource<TResult> taskSource = this.source;
        synchronized (taskSource.lock) {
            // A second call from either setter is dropped silently, so the first value wins.
            if (!taskSource.completed) {
                taskSource.completed = true;
                taskSource.exception = exc;
                taskSource.lock.notifyAll();
                taskSource.dispatchCompletion();
            }
        }
    }

    public final void setResult(TResult t) {
        TaskSource<TResult> taskSource = this.source;
        synchronized (taskSource.lock) {
            if (!taskSource.completed) {
                taskSource.completed = true;
                taskSource.result = t;
                taskSource.lock.notifyAll();
                taskSource.dispatchCompletion();
            }
        }
    }
}
