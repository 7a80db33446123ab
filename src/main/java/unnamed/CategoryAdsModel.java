/*
 * List item value whose identity is its int type: equality, hashing and text all come from it.
 */
package unnamed;

public final class CategoryAdsModel extends CategoryListItem {
   public final int type;

   public CategoryAdsModel(int type) {
      this.type = type;
   }

   public final int hashCode() {
      return this.type;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("CategoryAdsModel(type=");
      int value = this.type;
      builder.append(value);
      builder.append(')');
      return builder.toString();
   }

   /**
    * Two models are equal exactly when their types match, which keeps equals consistent with
    * hashCode; e.g. new CategoryAdsModel(2) equals another of type 2 and prints as
    * CategoryAdsModel(type=2).
    */
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof CategoryAdsModel) {
            CategoryAdsModel model = (CategoryAdsModel) other;
            int ownType = this.type;
            int otherType = model.type;
            if (ownType == otherType) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }
}
