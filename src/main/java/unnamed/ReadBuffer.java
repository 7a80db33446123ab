/*
 * Per-track reading state: timestamps, flags and a sample byte buffer.
 */
package unnamed;

public final class ReadBuffer {
    public final int trackIndex;
    public final TimestampCorrector timestampAdjuster;
    public long lastTimestamp;
    public long baseTimestamp;
    public long pendingTimestamp;
    public boolean writeNeeded;
    public boolean hasPendingOutput;
    public boolean seenKeyframe;
    public final ByteReader sampleBuffer;

    public ReadBuffer(int trackIndex) {
        this.trackIndex = trackIndex;
        timestampAdjuster = new TimestampCorrector(0L);
        // All three timestamps start at Long.MIN_VALUE + 1.
        lastTimestamp = -9223372036854775807L;
        baseTimestamp = -9223372036854775807L;
        pendingTimestamp = -9223372036854775807L;
        sampleBuffer = new ByteReader();
    }

    /**
     * Points the sample buffer at the shared empty bytes, sets writeNeeded, and rewinds the
     * input's peek position to 0.
     */
    public final void reset(ExtractorInput input) {
        byte[] emptyBytes = TrackSelectionIds.EMPTY_BYTES;
        ByteReader buffer = sampleBuffer;
        buffer.getClass();
        buffer.setData(emptyBytes.length, emptyBytes);
        writeNeeded = true;
        input.peekPosition = 0;
    }
}
