/*
 * Supplier2 that returns its RendererHolder's renderer field, read on each get call rather than
 * captured once.
 */
package unnamed;

public final class SupplierWrapper implements Supplier2 {
   public final RendererHolder source;

   public SupplierWrapper(RendererHolder nativeAdHolder) {
      this.source = nativeAdHolder;
   }

   @Override
   public final Object get() {
      return this.source.renderer;
   }
}
