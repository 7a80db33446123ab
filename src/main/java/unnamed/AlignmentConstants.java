/*
 * Resolves the left and right members of Layout.Alignment once, when the class loads, and exposes
 * them as static constants. Both fields start from ALIGN_NORMAL, so any name not found leaves that
 * value in place.
 */
package unnamed;

import android.text.Layout;

public final class AlignmentConstants {
   public static final Layout.Alignment alignLeft;
   public static final Layout.Alignment alignRight;

   static {
      // Looks the values up by name and falls back to ALIGN_NORMAL where they are missing.
      Layout.Alignment[] alignments = Layout.Alignment.values();
      Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
      int length = alignments.length;
      Layout.Alignment right = left;
      for (int i = 0; i < length; i++) {
         Layout.Alignment alignment = alignments[i];
         // Comparing by name() means the class never refers to the ALIGN_LEFT or ALIGN_RIGHT
         // constants directly.
         if (ParamChecks.areEqual(alignment.name(), "ALIGN_LEFT")) {
            left = alignment;
         } else if (ParamChecks.areEqual(alignment.name(), "ALIGN_RIGHT")) {
            right = alignment;
         }
      }

      alignLeft = left;
      alignRight = right;
   }
}
