/*
 * Supplies a background task by submitting an IndexedCallable built from itself to the task
 * executor.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class TaskProvider implements SignalSource {
    public final TaskExecutor taskClient;
    public final Set items;

    public TaskProvider(BackgroundTaskExecutor executor, Context context, Set items) {
        this.taskClient = executor;
        this.items = items;
    }

    @Override
    public final int getVersion() {
        // Returns the fixed value 27 on every call.
        return 27;
    }

    @Override
    public final ListenableResult getTask() {
        IndexedCallable task = new IndexedCallable(this, 2);
        // The callable gets this provider and the index 2; the executor's future is returned to
        // the caller as is.
        return this.taskClient.submit(task);
    }
}
