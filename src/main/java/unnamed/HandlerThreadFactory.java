/*
 * Each get call supplies a new HandlerThread whose name is built from a fixed prefix and the
 * stored int.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements Supplier {

    public final int field;

    public HandlerThreadFactory(int i) {
        this.field = i;
    }

    @Override
    public final Object get() {
        return new HandlerThread(com.google.android.exoplayer2.mediacodec.a.o(this.field, "ExoPlayer:MediaCodecAsyncAdapter:"));
    }

}
