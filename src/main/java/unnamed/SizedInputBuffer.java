package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

/**
 * Decoder input buffer with an extra timestamp; the replacement mode goes unchanged to
 * DecoderInputBuffer.
 */
public final class SizedInputBuffer extends DecoderInputBuffer {
   public long timestamp;

   public SizedInputBuffer(int bufferReplacementMode) {
      super(bufferReplacementMode);
   }
}
