/*
 * Tracks state across calls while reading a video stream and reports each completed sample to a
 * SampleOutput. parseVopHeader reads the frame type once a header is pending, and outputSample
 * then emits metadata for the previous sample and records the time.
 */
package unnamed;

public final class Mpeg4VideoReader {
    public final SampleOutput output;
    public boolean hasKeyframe;
    public boolean pendingVopHeader;
    public boolean vopIsKeyframe;
    public int nalType;
    public int vopOffset;
    public long previousTimeUs;
    public long pendingTimeUs;

    public Mpeg4VideoReader(SampleOutput output) {
        this.output = output;
    }

    /**
     * If the byte is beyond limit, vopOffset grows so a later call lands on it. For example,
     * nalType 10, vopOffset 0 and limit 11 give index 11, which is out of range, so vopOffset
     * becomes 1.
     */
    public void parseVopHeader(int nalType, byte[] data, int limit) {
        if (this.pendingVopHeader) {
            int index = nalType + 1 - this.vopOffset;
            if (index < limit) {
                // Takes the top two bits of the byte; a value of 0 marks the frame as a keyframe.
                int frameType = (data[index] & 192) >> 6;
                this.vopIsKeyframe = frameType == 0;
                this.pendingVopHeader = false;
            } else {
                this.vopOffset += limit - nalType;
            }
        }
    }

    public void outputSample(int nalType, long timeUs, boolean isVop) {
        if (this.nalType == 182 && isVop && this.hasKeyframe) {
            long timeOffsetUs = this.pendingTimeUs;
            // That constant is the unset marker; no sample is reported until pendingTimeUs holds a
            // real time.
            if (timeOffsetUs != -9223372036854775807L) {
                // The size argument is the gap since the previously recorded time, cast to int.
                long size = timeUs - this.previousTimeUs;
                int flags = this.vopIsKeyframe ? 1 : 0;
                this.output.sampleMetadata(timeOffsetUs, flags, (int) size, nalType, null);
            }
        }

        // The time is recorded unless the stored type is 179.
        if (this.nalType != 179) {
            this.previousTimeUs = timeUs;
        }
    }
}
