/*
 * Wraps another FP input so that positions are reported relative to a fixed start offset, while
 * all data access goes straight to the wrapped input. getPosition, a() and g() subtract the offset
 * from the delegate's values. The other methods forward their arguments and results unchanged, so
 * the byte stream and the delegate's own position move together and only the reported numbers
 * shift. The constructor requires the delegate's d to be at least the offset when it is wrapped.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.ContentDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource$HttpDataSourceException;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.UdpDataSource;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class OffsetExtractorInput implements FP {
    /**
     * All state lives in the delegate, and this wrapper keeps no position of its own, so any
     * movement of the delegate shows up in the values reported here.
     */
    public final FP delegate;
    /**
     * The position treated as the new origin; it is fixed for the wrapper's life.
     */
    public final long offset;

    /**
     * The parameter is a zD so that its d field can be checked against offset; afterwards it is
     * held only as an FP.
     */
    public OffsetExtractorInput(zD input, long offset) {
        this.delegate = input;
        // the wrapped input must already be at or past the offset
        t40.l(input.d >= offset);
        this.offset = offset;
    }

    @Override
    public final long a() {
        // Shifted by the same offset as getPosition; the delegate's value is otherwise left
        // unchanged.
        return delegate.a() - this.offset;
    }

    @Override
    public final boolean b(byte[] buffer, int bufferOffset, int length, boolean allowEnd) throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        // Buffer offsets and lengths refer to the caller's array, not to the stream, so they pass
        // through without adjustment.
        return this.delegate.b(buffer, bufferOffset, length, allowEnd);
    }

    @Override
    public final void d(int length, byte[] buffer, int bufferOffset) throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        this.delegate.d(length, buffer, bufferOffset);
    }

    @Override
    public final boolean f(byte[] buffer, int bufferOffset, int length, boolean allowEnd) throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        return this.delegate.f(buffer, bufferOffset, length, allowEnd);
    }

    @Override
    public final long g() {
        return delegate.g() - this.offset;
    }

    @Override
    public final long getPosition() {
        // Example: with the delegate at position 1200 and an offset of 200, this reports 1000;
        // with the delegate exactly at the offset, it reports 0.
        return delegate.getPosition() - this.offset;
    }

    @Override
    public final void h(int length) throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        this.delegate.h(length);
    }

    @Override
    public final void j() {
        this.delegate.j();
    }

    @Override
    public final void k(int length) throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        this.delegate.k(length);
    }

    @Override
    public final int read(byte[] buffer, int bufferOffset, int length) throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        // The return value is a byte count, not a position, so the offset is not subtracted from
        // it.
        int bytesRead = this.delegate.read(buffer, bufferOffset, length);
        return bytesRead;
    }

    @Override
    public final void readFully(byte[] buffer, int bufferOffset, int length) throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        // Any position change from this call appears in later getPosition results, shifted by
        // offset like every other position.
        this.delegate.readFully(buffer, bufferOffset, length);
    }
}
