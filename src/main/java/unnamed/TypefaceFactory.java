/*
 * Shared stateless wrapper over Typeface.create for a family with an explicit weight and italic
 * flag.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceFactory {
   public static final TypefaceFactory INSTANCE = new TypefaceFactory();

   public final Typeface createTypeface(Typeface family, int weight, boolean italic) {
      return Typeface.create(family, weight, italic);
   }
}
