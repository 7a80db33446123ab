/*
 * Wraps one of two extractors chosen at construction and forwards seek, read, sniff, init and
 * release to it unchanged.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class JpegExtractor
implements Extractor {
    public final Extractor delegate;

    public JpegExtractor(int flags) {
        // Flag bit 1 set selects a JpegSegment configured for "image/jpeg"; otherwise a
        // DefaultExtractor is used. For example, flags 3 picks JpegSegment and flags 2 picks
        // DefaultExtractor.
        Extractor extractor = (flags & 1) != 0 ? (Extractor)new JpegSegment(65496, 2, "image/jpeg") : new DefaultExtractor();
        this.delegate = extractor;
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.delegate.seek(position, timeUs);
    }

    @Override
    public final Extractor getUnwrappedExtractor() {
        // Returns this wrapper itself, not the delegate.
        return this;
    }

    @Override
    public final int read(ExtractorInput2 extractorInput2, PositionHolder positionHolder) throws IOException {
        return this.delegate.read(extractorInput2, positionHolder);
    }

    @Override
    public final void release() {
        this.delegate.release();
    }

    @Override
    public final boolean sniff(ExtractorInput2 extractorInput2) throws IOException {
        return this.delegate.sniff(extractorInput2);
    }

    @Override
    public final List getSniffFailureDetails() {
        // Does not consult the delegate; it returns a fixed value whatever extractor was chosen.
        com.google.common.collect.f.b ignored = com.google.common.collect.f.b;
        return com.google.common.collect.l.e;
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.delegate.init(extractorOutput);
    }
}
