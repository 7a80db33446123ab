/*
 * Supplies the adConfig field of a NativeAdHolder. The field is read again on every create() call,
 * so later changes to it are seen.
 */
package unnamed;

public final class FieldSupplier implements Supplier2 {
   public final NativeAdHolder source;

   public FieldSupplier(NativeAdHolder source) {
      super();
      this.source = source;
   }

   @Override
   public final Object create() {
      return this.source.adConfig;
   }
}
