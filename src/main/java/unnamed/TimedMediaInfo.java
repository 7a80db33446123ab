/*
 * Immutable media record holding source bytes, metadata and a duration in microseconds, which its
 * getters return as stored. The constructor takes a ByteStringBuffer, while the field and getter
 * use the ByteProvider type.
 */
package unnamed;

public final class TimedMediaInfo extends TimedMediaBase {
    public final ByteProvider source;
    public final MediaDetails metadata;
    public final long durationUs;

    public TimedMediaInfo(ByteStringBuffer source, MediaDetails metadata, long durationUs) {
        this.source = source;
        this.metadata = metadata;
        this.durationUs = durationUs;
    }

    @Override
    public final ByteProvider getSource() {
        return this.source;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final MediaDetails getMetadata() {
        return this.metadata;
    }
}
