/*
 * Wraps a byte array as a byte[] resource whose size is the array's length.
 */
package unnamed;

public final class ByteArrayResource implements DataResource<byte[]> {
   public final byte[] data;

   public ByteArrayResource(byte[] data) {
      ExceptionUtils.checkNotNull(data, "Argument must not be null");
      // The reference is kept as given, so later changes by the caller show through get().
      this.data = data;
   }

   @Override
   public final Class<byte[]> getResourceClass() {
      return byte[].class;
   }

   @Override
   public final Object get() {
      return this.data;
   }

   @Override
   public final int getSize() {
      return this.data.length;
   }

   @Override
   public final void recycle() {
   }
}
