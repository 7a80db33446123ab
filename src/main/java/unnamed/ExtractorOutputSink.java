/*
 * Declares a consumer of sample data that is wired to outputs, moved to a chunk start, paused and
 * flushed; consumeData may throw zzcf.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcf;

public interface ExtractorOutputSink {

    void consumeData(ParsableBytes sampleData) throws zzcf;

    void seekTo(int chunkIndex, long startOfChunkPosition);

    void initOutput(ExtractorOutputTarget extractorOutput, TrackIdSource trackOutput);

    void setPaused(boolean paused);

    void flush();
}
