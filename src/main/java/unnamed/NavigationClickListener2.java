package unnamed;

import android.view.View;


public final class NavigationClickListener2 implements View.OnClickListener {
   public final int caseIndex;

   public NavigationClickListener2(int caseIndex) {
      super();
      this.caseIndex = caseIndex;
   }

   @Override
   public final void onClick(View view) {
      // Each branch only read a static field (the home feed's, the security page's, the
      // notifications page's) and returned. The click has no other effect here.
      switch (this.caseIndex) {
         case 0:
            return;
         case 1:
            return;
         default:
      }
   }
}
