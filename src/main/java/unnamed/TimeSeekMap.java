/*
 * Seeks by estimating a byte position from a time, assuming granules are spread evenly between the
 * seeker's start and end positions. Duration comes from the total granule count and the sample
 * rate. The stream always reports itself as seekable.
 */
package unnamed;

import java.math.BigInteger;

public final class TimeSeekMap implements SeekIndex {
    public final PageSeeker seeker;

    public TimeSeekMap(PageSeeker pageSeeker) {
        this.seeker = pageSeeker;
    }

    @Override // unnamed.SeekIndex
    public final SeekPointPair getSeekPoints(long timeUs) {
        PageSeeker seeker = this.seeker;
        // Time in microseconds becomes a granule count as sampleRate * timeUs / 1,000,000 in long
        // arithmetic before the BigInteger; 48000 Hz at 2,000,000 us gives 96000.
        BigInteger target = BigInteger.valueOf(seeker.streamInfo.sampleRate * timeUs / 1000000L);
        // The estimate is clamped to [start, end - 1]; with start 0, end 1,000,000 and 96000 of
        // 960000 granules it is 100000 - 30000 = 70000.
        long end = seeker.endPosition;
        long start = seeker.startPosition;
        // estimate the byte position by linear interpolation, stepping back a little before the target
        long max = Math.max(start,
                Math.min(target.multiply(BigInteger.valueOf(end - start)).divide(BigInteger.valueOf(seeker.totalGranules)).longValue() + start
                + -30000L, end + -1L));
        // Both seek points are the same position, so no bracketing pair is offered.
        SeekPosition position = new SeekPosition(timeUs, max);
        return new SeekPointPair(position, position);
    }

    @Override // unnamed.SeekIndex
    public final long getDurationUs() {
        PageSeeker seeker = this.seeker;
        // Duration is totalGranules * 1,000,000 / sampleRate in integer division; a zero sample
        // rate throws ArithmeticException.
        return (seeker.totalGranules * 1000000L) / seeker.streamInfo.sampleRate;
    }

    @Override // unnamed.SeekIndex
    public final boolean isSeekable() {
        return true;
    }
}
