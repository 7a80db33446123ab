/*
 * Carries the details of one failed media load and, when run, hands them to the listener's
 * onLoadError. The dispatcher supplies the window index and media period id at run time.
 */
package unnamed;

import java.io.IOException;

public final class LoadErrorRunnable implements Runnable {
    public final androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher dispatcher;
    public final IOException error;
    public final LoadEventDetails loadEventInfo;
    public final MediaLoadDetails mediaLoadData;
    public final androidx.media3.exoplayer.source.MediaSourceEventListener source;
    public final boolean wasCanceled;

    public LoadErrorRunnable(androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher eventDispatcher,
            androidx.media3.exoplayer.source.MediaSourceEventListener listener, LoadEventDetails loadEventInfo,
            MediaLoadDetails mediaLoadData, IOException error, boolean wasCanceled) {
        this.dispatcher = eventDispatcher;
        this.source = listener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        // Window index and period id are read from the dispatcher when run, not when constructed.
        int windowIndex = eventDispatcher.windowIndex;
        androidx.media3.exoplayer.source.MediaSource.MediaPeriodId mediaPeriodId = eventDispatcher.mediaPeriodId;
        // wasCanceled is passed through unchanged, so the listener can tell a canceled load from a
        // failed one.
        this.source.onLoadError(windowIndex, mediaPeriodId, this.loadEventInfo, this.mediaLoadData, this.error, this.wasCanceled);
    }
}
