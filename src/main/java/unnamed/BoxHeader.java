/*
 * Reads a box header by peeking eight bytes into the buffer: the first four become the type, the
 * next four the size, read unsigned into a long so it stays non-negative.
 */
package unnamed;

public final class BoxHeader {
    public final int type;
    public final long size;

    public BoxHeader(int type, long size) {
        this.type = type;
        this.size = size;
    }

    public static BoxHeader read(PeekableInput extractorInput, ParsableBuffer parsableByteArray) {
        extractorInput.peekFully(parsableByteArray.data, 0, 8, false);
        parsableByteArray.setPosition(0);
        int type = parsableByteArray.readInt();
        long size = parsableByteArray.readUnsignedInt();
        return new BoxHeader(type, size);
    }
}
