/*
 * Supplier that creates a new, unstarted HandlerThread on each get(), named by passing trackId and
 * a fixed prefix to a helper.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadFactory2 implements ObjectSupplier {
    public final int trackId;

    public HandlerThreadFactory2(int trackId) {
        this.trackId = trackId;
    }

    @Override
    public final Object get() {
        return new HandlerThread(androidx.media3.exoplayer.mediacodec.a.p(trackId, "ExoPlayer:MediaCodecAsyncAdapter:"));
    }
}
