/*
 * OutputStream that discards what it is given and only counts the bytes. The offset form throws
 * IndexOutOfBoundsException for out-of-range slices before counting.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
   public long count;
   public ByteCountingStream() {
   }

   @Override
   public final void write(int n) {
      ++this.count;
   }

   @Override
   public final void write(byte[] b) {
      this.count += (long)b.length;
   }

   @Override
   public final void write(byte[] b, int off, int len) {
      if (off >= 0 && off <= b.length && len >= 0) {
         int end = off + len;
         // The check end >= 0 catches an int overflow of off + len.
         if (end <= b.length && end >= 0) {
            this.count += (long)len;
         } else {
            throw new IndexOutOfBoundsException();
         }
      } else {
         throw new IndexOutOfBoundsException();
      }
   }
}
