/*
 * Wraps a callback as a queue task: getDelay runs the callback and then always returns -1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackTask extends QueueTask {

    public final Function0 callback;

    public CallbackTask(TaskSource.Action dVar, String str) {
        super(str, true);
        this.callback = dVar;
    }

    @Override // unnamed.QueueTask
    public final long getDelay() {
        this.callback.invoke();
        return -1L;
    }
}
