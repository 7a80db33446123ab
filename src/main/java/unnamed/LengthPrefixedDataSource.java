/*
 * Reads from an upstream source in which fixed-size data chunks alternate with metadata blocks,
 * and returns only the chunk bytes to the caller. Before each chunk after the first, one header
 * byte gives the size of a metadata block. Non-empty metadata is written as a sample to the
 * TrackWriter of the muxer output. bytesRemaining counts the chunk bytes that may still be read
 * before the next header. Opening and closing are not supported here and always throw.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.ContentDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource$HttpDataSourceException;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.UdpDataSource;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.List;
import java.util.Map;

public final class LengthPrefixedDataSource implements DataSource {

   public final DataSource upstream;
   public final int chunkSize;
   public final Listener outputFormat;
   public final byte[] singleByte;
   /**
    * Starts at chunkSize, so the first chunkSize bytes are read as data with no header before
    * them.
    */
   public int bytesRemaining;

   public LengthPrefixedDataSource(UpstreamDataSource upstream, int chunkSize, Muxer.Output output) {
      boolean valid;
      if (chunkSize > 0) {
         valid = true;
      } else {
         valid = false;
      }

      // A chunkSize of zero or less is rejected.
      Preconditions.checkArgument(valid);
      this.upstream = upstream;
      this.chunkSize = chunkSize;
      this.outputFormat = output;
      this.singleByte = new byte[1];
      this.bytesRemaining = chunkSize;
   }

   @Override
   public final void addTransferListener(TransferListener listener) {
      // getClass() throws NullPointerException on a null listener before the listener reaches
      // upstream.
      listener.getClass();
      this.upstream.addTransferListener(listener);
   }

   @Override
   public final void close() {
      UnsupportedOperationException exception = new UnsupportedOperationException();
      throw exception;
   }

   @Override
   public final Map<String, List<String>> getResponseHeaders() {
      return this.upstream.getResponseHeaders();
   }

   @Override
   public final Uri getUri() {
      return this.upstream.getUri();
   }

   @Override
   public final long open(DataSpec dataSpec) {
      UnsupportedOperationException exception = new UnsupportedOperationException();
      throw exception;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws AssetDataSource.AssetDataSourceException,
         ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
         HttpDataSource$HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
         UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
      int remainingInChunk = this.bytesRemaining;
      DataSource source = this.upstream;
      // Zero means the current chunk is used up, so a header must be read before any more data.
      if (remainingInChunk == 0) {
         byte[] header = this.singleByte;
         int position = 0;
         // End of stream at the header ends the read with -1.
         if (source.read(header, 0, 1) == -1) {
            return -1;
         }

         // The header byte holds the metadata length in units of 16 bytes.
         int metadataLength = (header[0] & 255) << 4;
         // Example: a header byte of 0x03 gives 48 metadata bytes, and 0xFF gives 4080; a header
         // byte of zero skips straight to the next chunk.
         if (metadataLength != 0) {
            byte[] metadata = new byte[metadataLength];
            int bytesRead;
            // Upstream may return fewer bytes than asked for, so reading loops until the whole
            // block has arrived. End of stream in the middle of a block returns -1 and drops what
            // was already read.
            for (int toRead = metadataLength; toRead > 0; toRead -= bytesRead) {
               bytesRead = source.read(metadata, position, toRead);
               if (bytesRead == -1) {
                  return -1;
               }

               position += bytesRead;
            }

            // Trailing zero bytes are padding.
            while (metadataLength > 0 && metadata[metadataLength - 1] == 0) {
               metadataLength--;
            }

            if (metadataLength > 0) {
               MediaChunk chunk = new MediaChunk(metadata, metadataLength);
               Muxer.Output output = (Muxer.Output)this.outputFormat;
               long timeUs;
               // The first sample gets baseTime as its timestamp; later samples get the muxer's
               // current time, but never a time earlier than baseTime.
               if (!output.started) {
                  timeUs = output.baseTime;
               } else {
                  Map<String, String> defaultMetadata = Muxer.DEFAULT_METADATA;
                  timeUs = Math.max(output.muxer.getCurrentTime(), output.baseTime);
               }

               int size = chunk.getSize();
               TrackWriter writer = output.writer;
               writer.getClass();
               writer.writeData(size, chunk);
               writer.writeMetadata(timeUs, 1, size, 0, null);
               output.started = true;
            }
         }

         // The counter is reset even when the metadata block was empty or held only padding.
         this.bytesRemaining = this.chunkSize;
      }

      // Capping the request at bytesRemaining keeps a read from crossing into the next header.
      // Example: with chunkSize 100, 30 bytes left and length 64, only 30 bytes are requested.
      int read = source.read(buffer, offset, Math.min(this.bytesRemaining, length));
      if (read != -1) {
         // A return of -1 leaves the counter unchanged; a partial read lowers it by the number of
         // bytes actually returned.
         this.bytesRemaining -= read;
      }

      return read;
   }

   public interface Listener {
   }
}
