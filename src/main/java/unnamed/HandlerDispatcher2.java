/*
 * Pairs an Android Handler with a listener; released starts as false and is the only mutable
 * field.
 */
package unnamed;

import android.os.Handler;

public final class HandlerDispatcher2 {

    public final Handler handler;

    public final HandlerListener listener;

    public boolean released;

    public HandlerDispatcher2(Handler handler, HandlerListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
