/*
 * Runnable that performs one deferred listener callback, chosen by kind, with a receiver and two
 * stored arguments.
 */
package unnamed;

public final class ListenerCallbackTask implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    public ListenerCallbackTask(Object receiver, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 passes a media3 format and its DecoderReuseInfo to the dispatcher's
                // listener b through C.
                androidx.media3.exoplayer.audio.c.a eventDispatcher = (androidx.media3.exoplayer.audio.c.a) this.receiver;
                eventDispatcher.getClass();
                int sdkInt = MediaUtil.SDK_INT;
                eventDispatcher.b.C((androidx.media3.common.a) this.firstArg, (DecoderReuseInfo) this.secondArg);
                return;
            default:
                // Any other kind calls onMediaEvent with the window index and period id read from
                // the dispatcher when run executes, not when the task was built.
                SourceEventListener.EventDispatcher dispatcher = (SourceEventListener.EventDispatcher) this.receiver;
                SourceEventListener listener = (SourceEventListener) this.firstArg;
                MediaLoadData loadData = (MediaLoadData) this.secondArg;
                listener.onMediaEvent(dispatcher.windowIndex, dispatcher.periodId, loadData);
                return;
        }
    }
}
