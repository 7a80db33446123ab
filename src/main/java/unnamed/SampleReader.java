/*
 * Keeps read state as flags, three timestamps with the same starting value, a timestamp converter
 * and a buffer. appendPadding resets that buffer to an empty byte array, marks output as present,
 * and sets the reader's peek position back to 0.
 */
package unnamed;

public final class SampleReader {
    public boolean hasOutput;
    public boolean isReset;
    public boolean isEnded;

    public final TimestampConverter timestampConverter = new TimestampConverter();
    public long firstTimestamp = -9223372036854775807L;
    public long lastTimestamp = -9223372036854775807L;
    public long seekTimestamp = -9223372036854775807L;
    public final ParsableBuffer silenceBuffer = new ParsableBuffer();

    public final void appendPadding(InputReader input) {
        byte[] bytes = Util.EMPTY_BYTES;
        int length = bytes.length;
        this.silenceBuffer.reset(0, bytes);
        this.hasOutput = true;
        input.peekPosition = 0;
    }
}
