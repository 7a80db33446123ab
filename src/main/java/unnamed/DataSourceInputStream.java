/*
 * Adapts a media data source to InputStream by passing the stored request to dataSource.e on the
 * first read. Flags make opening and closing each happen at most once, and reading after close
 * fails a state check.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public final class DataSourceInputStream extends InputStream {
    public final androidx.media3.datasource.a dataSource;
    public final DataRequest dataSpec;
    public boolean opened = false;
    public boolean closed = false;
    public final byte[] singleByteBuffer = new byte[1];

    /**
     * Creates a stream that reads the data described by {@code dataSpec} from {@code dataSource}.
     *
     * @param dataSpec Describes the data to be read.
     * @param dataSource The source from which to read.
     */
    public DataSourceInputStream(DataRequest dataSpec, androidx.media3.datasource.a dataSource) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
    }

    @Override
    public final void close() {
        // The closed flag makes repeated close calls no-ops.
        if (!closed) {
            dataSource.close();
            closed = true;
        }
    }

    public final void open() throws ParserException, DataSourceException, UnsupportedEncodingException {
        // Calls e with the request only the first time; later calls do nothing.
        if (!opened) {
            dataSource.e(dataSpec);
            opened = true;
        }
    }

    @Override
    public final int read() throws IOException {
        // Masking with 0xFF turns the signed byte into 0 to 255, so a byte of -1 reads as 255 and
        // is never confused with end of stream.
        return read(singleByteBuffer, 0, singleByteBuffer.length) != -1 ? (singleByteBuffer[0] & 0xFF) : -1;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // Throws once the stream is closed, then opens lazily before reading.
        Checks.checkState(!closed);
        open();
        int bytesRead = dataSource.read(buffer, offset, length);
        return bytesRead == -1 ? -1 : bytesRead;
    }
}
