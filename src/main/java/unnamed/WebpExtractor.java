/*
 * Recognizes WebP by its RIFF header in sniff and passes reading, output setup and seeking
 * straight to an ImageSampleReader set up for "image/webp".
 */
package unnamed;

public final class WebpExtractor implements ContainerExtractor {

    public final ParsableBytes headerBuffer;
    public final ImageSampleReader webpReader;

    public WebpExtractor() {
        this.headerBuffer = new ParsableBytes(4);
        this.webpReader = new ImageSampleReader(-1, -1, "image/webp");
    }

    @Override
    public final int read(MediaInput extractorInput, SeekPosition seekMap) {
        return this.webpReader.read(extractorInput, seekMap);
    }

    // Accepts a "RIFF" header whose form type is "WEBP".
    @Override
    public final boolean sniff(PeekableInput extractorInput) {
        ParsableBytes buffer = this.headerBuffer;
        buffer.reset(4);
        // Peeking leaves the read position where it was, so a failed sniff consumes no input.
        extractorInput.peekFully(buffer.data, 0, 4, false);
        if (buffer.readUnsignedInt() != 1380533830) {
            return false;
        }
        // Skips the four-byte RIFF size field that lies between "RIFF" and the form type.
        extractorInput.advancePeekPosition(4, false);
        buffer.reset(4);
        extractorInput.peekFully(buffer.data, 0, 4, false);
        return buffer.readUnsignedInt() == 1464156752;
    }

    @Override
    public final void init(ExtractorOutputTarget output) {
        this.webpReader.init(output);
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.webpReader.seek(position, timeUs);
    }
}
