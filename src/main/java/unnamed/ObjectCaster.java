/*
 * Shared stateless instance whose convert does an unchecked cast to CastTarget; a null value is
 * returned as null.
 */
package unnamed;

public final class ObjectCaster implements SingleSupplier {

   public static final ObjectCaster INSTANCE = new ObjectCaster();

   @Override
   public final CastTarget convert(Object value) {
      return (CastTarget)value;
   }
}
