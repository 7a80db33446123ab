/*
 * Declares a byte source that is at once a RawByteSource and a ReadableByteChannel and adds
 * higher-level reads on top: peeking, skipping, fixed-width and decimal numbers, strings and
 * lines, and matching against byte-string sets.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface ByteSource extends RawByteSource, ReadableByteChannel {
    InputStream inputStream();

    /**
     * Takes the same long count as request below but declares EOFException, whereas request
     * returns a boolean.
     */
    void require(long byteCount) throws EOFException;

    ByteStringBuffer buffer();

    ByteChunk peek(long byteCount) throws EOFException;

    String readString(Charset charset);

    String readUtf8() throws EOFException;

    boolean exhausted();

    void readInto(ByteStringBuffer sink, long byteCount) throws EOFException;

    boolean request(long byteCount);

    byte readByte() throws EOFException;

    void readFully(byte[] sink) throws EOFException;

    int readInt() throws EOFException;

    long readLong() throws EOFException;

    short readShort() throws EOFException;

    long readDecimalLong() throws EOFException;

    void skip(long byteCount) throws EOFException;

    long indexOfAny(ByteStringSet byteStrings);

    int readDecimalInt() throws EOFException;

    short readShortLe() throws EOFException;

    int select(SelectOptions options);

    long readLongLe() throws EOFException;

    String readUtf8Line(long limit) throws EOFException;
}
