/*
 * Pairs a Handler with a LoadListener in two final fields and has no logic of its own.
 */
package unnamed;

import android.os.Handler;

public final class HandlerDispatcher {
    public final Handler handler;
    public final LoadListener listener;

    public HandlerDispatcher(Handler handler, LoadListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
