package unnamed;

import java.util.List;

/**
 * endMs is derived once here, e.g. start 1000 and duration 500 give end 1500.
 */
public final class TimedSegments {
    public final com.google.common.collect.f<MediaChunk2> chunks;
    public final long startMs;
    public final long durationMs;
    public final long endMs;

    public TimedSegments(List<MediaChunk2> chunks, long startMs, long durationMs) {
        this.chunks = com.google.common.collect.f.H(chunks);
        this.startMs = startMs;
        this.durationMs = durationMs;
        // The end stays unset when either the start or the duration is unset.
        this.endMs = startMs != -9223372036854775807L && durationMs != -9223372036854775807L
                ? startMs + durationMs
                : -9223372036854775807L;
    }
}
