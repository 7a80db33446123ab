/*
 * Converter that casts its input to InputStream and returns an already-completed future holding
 * null, without reading the stream.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamConverter implements SingleSupplier {
   public static final InputStreamConverter INSTANCE = new InputStreamConverter();

   @Override
   public final ListenableResult convert(Object o) {
      InputStream inputStream = (InputStream) o;
      return FutureHelpers.immediateFuture(null);
   }
}
