/*
 * Judges whether a stream of timestamps arrives at a steady interval. The outer class only holds
 * state, while StabilityWindow does the work. The first two samples fix a baseline interval, and
 * every later interval is compared against it. Outliers are marked in a 15-slot ring, and isStable
 * holds once more than 15 samples have arrived and no slot is marked.
 */
package unnamed;

import java.util.Arrays;

public final class StabilityDetector {
    public boolean active;
    public long lastTimestamp;
    public int sampleCount;
    public StabilityWindow current;
    public StabilityWindow previous;

    public static final class StabilityWindow {
        public long count;
        public long baseline;
        public long firstTimestamp;
        public int outlierCount;
        public final boolean[] outlierFlags = new boolean[15];
        public long lastTimestamp;
        public long validCount;
        public long sumDelta;

        /**
         * Requires at least 16 samples, and also that no interval in the ring currently deviates
         * too far.
         */
        public final boolean isStable() {
            return count > 15 && outlierCount == 0;
        }

        public final void addSample(long timestamp) {
            if (count == 0L) {
                firstTimestamp = timestamp;
            } else if (count == 1L) {
                baseline = timestamp - firstTimestamp;
                sumDelta = baseline;
                validCount = 1L;
            } else {
                long delta = timestamp - lastTimestamp;
                // Each slot is count mod 15, so a slot reflects the latest interval at that
                // position. For example, count 17 uses slot 2 and overwrites the result from count
                // 2.
                int slot = (int) (count % 15L);
                long deviation = Math.abs(delta - baseline);
                boolean[] flags = outlierFlags;
                // The baseline never changes after the second sample. With a baseline of
                // 16,000,000, a delta of 16,500,000 deviates by 500,000 and counts as valid, while
                // a delta of 17,200,000 deviates by 1,200,000 and is flagged.
                if (deviation <= 1000000L) {
                    validCount += 1L;
                    sumDelta += delta;
                    // A good interval clears an earlier outlier in the same slot, so outlierCount
                    // covers only the last 15 positions.
                    if (flags[slot]) {
                        flags[slot] = false;
                        outlierCount -= 1;
                    }
                } else if (!flags[slot]) {
                    flags[slot] = true;
                    outlierCount += 1;
                }
            }
            count += 1L;
            lastTimestamp = timestamp;
        }

        /**
         * baseline and the timestamps are kept, but count 0 makes the next two samples establish a
         * new baseline.
         */
        public final void reset() {
            count = 0L;
            validCount = 0L;
            sumDelta = 0L;
            outlierCount = 0;
            Arrays.fill(outlierFlags, false);
        }
    }
}
